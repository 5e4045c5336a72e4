/*
 * Abstract binding for activity_open_account_transfer that exposes an included toolbar binding, a
 * back icon and two text views. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout, and those without a component use DataBindingUtil's default; the bind overloads
 * wrap a view already inflated from the same layout. The protected constructor stores the
 * references once, as a concrete subclass passes them in.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public abstract class ActivityOpenAccountTransferBinding extends ViewDataBinding {

    /**
     * Binding object of the included toolbar layout rather than a view.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView actionText;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
     * tracks.
     */
    protected ActivityOpenAccountTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbarBinding, ImageView backIcon,
      TextView titleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.actionText = actionText;
  }

  @NonNull
  public static ActivityOpenAccountTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenAccountTransferBinding>inflateInternal(inflater, R.layout.activity_open_account_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; the caller adds the root itself.
    return ViewDataBinding.<ActivityOpenAccountTransferBinding>inflateInternal(inflater, R.layout.activity_open_account_transfer, null, false, component);
  }

  public static ActivityOpenAccountTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOpenAccountTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_open_account_transfer for the cast to succeed.
    return (ActivityOpenAccountTransferBinding)bind(component, view, R.layout.activity_open_account_transfer);
  }
}
