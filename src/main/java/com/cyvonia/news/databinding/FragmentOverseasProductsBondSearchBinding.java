/*
 * Exposes the views of the fragment_overseas_products_bond_search layout as public final fields on
 * a data-binding base class, and offers static factories that produce it. Every inflate overload
 * fills in what the caller left out, either the default binding component or a null, unattached
 * parent, and ends in ViewDataBinding.inflateInternal with this layout's id. Both bind overloads
 * end in the framework's bind with that same id. The views arrive through the protected
 * constructor, which FragmentOverseasProductsBondSearchBindingImpl calls with the slots it has
 * mapped.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOverseasProductsBondSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ItemNoDataBinding emptyData;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final NestedScrollView nsvList;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final SyncHorizontalScrollView shsvRight;

  @NonNull
  public final SyncHorizontalScrollView shsvRightTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the root and local field count to ViewDataBinding before storing the views; each field
   * is final, so the references set here last for the binding's lifetime.
   */
  protected FragmentOverseasProductsBondSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ItemNoDataBinding emptyData, EditText etSearch,
      NestedScrollView nsvList, RecyclerView rvLeft, RecyclerView rvRight,
      SyncHorizontalScrollView shsvRight, SyncHorizontalScrollView shsvRightTop,
      SmartRefreshLayout smartRefreshLayout, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyData = emptyData;
    this.etSearch = etSearch;
    this.nsvList = nsvList;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.shsvRight = shsvRight;
    this.shsvRightTop = shsvRightTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOverseasProductsBondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; the default component is supplied so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverseasProductsBondSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverseasProductsBondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload meets here; component is passed through unchanged, and the layout
    // id decides which views the result holds.
    return ViewDataBinding.<FragmentOverseasProductsBondSearchBinding>inflateInternal(inflater, R.layout.fragment_overseas_products_bond_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverseasProductsBondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverseasProductsBondSearchBinding>inflateInternal(inflater, R.layout.fragment_overseas_products_bond_search, null, false, component);
  }

  public static FragmentOverseasProductsBondSearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOverseasProductsBondSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework's bind returns a general ViewDataBinding, hence the cast to this layout's
    // type.
    return (FragmentOverseasProductsBondSearchBinding)bind(component, view, R.layout.fragment_overseas_products_bond_search);
  }
}
