/*
 * Data-binding base class for the fund search layout. It exposes the search field, cancel text,
 * list, refresh layout and included no-data layout as public final fields. The inflate overloads
 * supply defaults for any omitted parent or component and end in ViewDataBinding.inflateInternal
 * with this layout's id. The bind overloads cast what the framework's bind returns for the same
 * id. FragmentOverseasProductsFundSearchBindingImpl fills the fields through the protected
 * constructor.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOverseasProductsFundSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ItemNoDataBinding emptyData;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * The root and local field count go to ViewDataBinding first; the six view references are then
   * stored once in final fields.
   */
  protected FragmentOverseasProductsFundSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ItemNoDataBinding emptyData,
      EditText etSearch, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyData = emptyData;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static FragmentOverseasProductsFundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverseasProductsFundSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverseasProductsFundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared end point of every inflating overload, with component passed through unchanged.
    return ViewDataBinding.<FragmentOverseasProductsFundSearchBinding>inflateInternal(inflater, R.layout.fragment_overseas_products_fund_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverseasProductsFundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverseasProductsFundSearchBinding>inflateInternal(inflater, R.layout.fragment_overseas_products_fund_search, null, false, component);
  }

  public static FragmentOverseasProductsFundSearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOverseasProductsFundSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOverseasProductsFundSearchBinding)bind(component, view, R.layout.fragment_overseas_products_fund_search);
  }
}
