/*
 * Holds the views of the RMB information list screen: an included no-data block, a list and its
 * pull-to-refresh container. Callers obtain an instance from inflate, which inflates
 * R.layout.fragment_information_rmb, or from bind, which wraps an existing tree from that layout.
 * The data binding library builds the concrete subclass and passes the views to the protected
 * constructor.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.fragment_information_rmb. emptyData wraps the included
 * no-data layout.
 */
public abstract class FragmentInformationRmbBinding extends ViewDataBinding {
  /**
   * The included layout is held through its own binding, so callers reach its child views as
   * emptyData's fields rather than through this class.
   */
  @NonNull
  public final ItemNoDataBinding emptyData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters follow the field order; the subclass builds emptyData from an array slot before
   * passing it here.
   */
  protected FragmentInformationRmbBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemNoDataBinding emptyData, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static FragmentInformationRmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attaching, so the caller adds the root itself.
   */
  @NonNull
  public static FragmentInformationRmbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInformationRmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationRmbBinding>inflateInternal(inflater, R.layout.fragment_information_rmb, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentInformationRmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationRmbBinding>inflateInternal(inflater, R.layout.fragment_information_rmb, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.fragment_information_rmb.
   */
  public static FragmentInformationRmbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInformationRmbBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInformationRmbBinding)bind(component, view, R.layout.fragment_information_rmb);
  }
}
