/*
 * Holds typed, final handles for the card screen: one image, one container and the nested toolbar
 * binding. A subclass sets them once through the protected constructor, and callers obtain
 * instances from the inflate overloads, which all reach inflateInternal with
 * R.layout.activity_my_card, or from bind on an already inflated root.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.activity_my_card. titleBar is the nested binding of the
 * included toolbar.
 */
public abstract class ActivityMyCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final LinearLayout layoutCard;

  /**
   * A nested binding. Its views are reached through its own fields, and its root through
   * getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding titleBar;

  /**
   * Each argument goes to the field of the same name, so the subclass must pass the image, the
   * container and the toolbar binding in exactly this order.
   */
  protected ActivityMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCard, LinearLayout layoutCard, LayoutToolbarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.layoutCard = layoutCard;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCardBinding>inflateInternal(inflater, R.layout.activity_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ActivityMyCardBinding>inflateInternal(inflater, R.layout.activity_my_card, null, false, component);
  }

  public static ActivityMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCardBinding)bind(component, view, R.layout.activity_my_card);
  }
}
