/*
 * Holds typed references to nine views of the activity_offshore_bond layout and offers static
 * factories that either inflate that layout or bind an existing view to it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout resource, and the overloads given
 * no component pass DataBindingUtil's default component. The bind overloads go through
 * ViewDataBinding's bind with that same layout, so the view must come from it. A concrete subclass
 * locates each view and hands them to the protected constructor.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public abstract class ActivityOffshoreBondBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final ConstraintLayout filterLayout;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView filterText;

    /**
     * Stores the views handed in by the subclass; the local field count goes to ViewDataBinding as
     * the number of observed fields this binding tracks.
     */
    protected ActivityOffshoreBondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout, ConstraintLayout filterLayout, ConstraintLayout toolbarLayout,
      FrameLayout frameLayout, ImageView filterIcon, ImageView rightIcon, LinearLayout rightLayout,
      TextView title, TextView filterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.filterLayout = filterLayout;
    this.toolbarLayout = toolbarLayout;
    this.frameLayout = frameLayout;
    this.filterIcon = filterIcon;
    this.rightIcon = rightIcon;
    this.rightLayout = rightLayout;
    this.title = title;
    this.filterText = filterText;
  }

  @NonNull
  public static ActivityOffshoreBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOffshoreBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOffshoreBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed unchanged to inflateInternal; with a null root nothing can
    // be attached.
    return ViewDataBinding.<ActivityOffshoreBondBinding>inflateInternal(inflater, R.layout.activity_offshore_bond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffshoreBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityOffshoreBondBinding>inflateInternal(inflater, R.layout.activity_offshore_bond, null, false, component);
  }

  public static ActivityOffshoreBondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOffshoreBondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of activity_offshore_bond for the cast to this type to
    // hold.
    return (ActivityOffshoreBondBinding)bind(component, view, R.layout.activity_offshore_bond);
  }
}
