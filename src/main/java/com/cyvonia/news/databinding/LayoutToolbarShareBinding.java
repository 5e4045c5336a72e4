/*
 * Exposes five non-null views of R.layout.layout_toolbar_share as final fields fixed by the
 * constructor, with inflate overloads that all reach inflateInternal for that layout and bind
 * overloads that wrap a root already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Typed handles to the views of R.layout.layout_toolbar_share: back, title, search, help icon and
 * its close button.
 */
public abstract class LayoutToolbarShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order after _localFieldCount is alphabetical by field name: ivBack, ivClose, ivRightIcon,
   * ivSearch, tvTitle. Four of these are ImageViews, so swapping two of them still compiles but
   * cross-wires the handles.
   */
  protected LayoutToolbarShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivClose, ImageView ivRightIcon, ImageView ivSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivRightIcon = ivRightIcon;
    this.ivSearch = ivSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the toolbar to root, false only
    // borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, with the layout id and the explicit binding type.
    return ViewDataBinding.<LayoutToolbarShareBinding>inflateInternal(inflater, R.layout.layout_toolbar_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false; the caller adds getRoot() to a container.
    return ViewDataBinding.<LayoutToolbarShareBinding>inflateInternal(inflater, R.layout.layout_toolbar_share, null, false, component);
  }

  public static LayoutToolbarShareBinding bind(@NonNull View view) {
    // Wraps an already inflated share toolbar with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolbarShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_toolbar_share inflation; the cast depends on the
    // binding found for that layout id.
    return (LayoutToolbarShareBinding)bind(component, view, R.layout.layout_toolbar_share);
  }
}
