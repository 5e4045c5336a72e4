/*
 * Keeps non-null references to the back ImageView and the search EditText, set once by the
 * constructor, and provides inflate and bind entry points tied to R.layout.layout_toolbar_search.
 * Every inflate overload reaches ViewDataBinding.inflateInternal, both bind overloads reach the
 * inherited bind, and any overload without a component passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.layout_toolbar_search: the back button and the search
 * field.
 */
public abstract class LayoutToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText searchEdit;

  /**
   * backButton, then searchEdit, in that order; both must already be resolved from the inflated
   * tree, since the final fields cannot be set later.
   */
  protected LayoutToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params; attachToRoot true also adds the inflated search bar to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads; the explicit type argument fixes the returned
    // binding type.
    return ViewDataBinding.<LayoutToolbarSearchBinding>inflateInternal(inflater, R.layout.layout_toolbar_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return ViewDataBinding.<LayoutToolbarSearchBinding>inflateInternal(inflater, R.layout.layout_toolbar_search, null, false, component);
  }

  public static LayoutToolbarSearchBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout_toolbar_search inflation; the cast relies on
    // the binding found for that layout id.
    return (LayoutToolbarSearchBinding)bind(component, view, R.layout.layout_toolbar_search);
  }
}
