/*
 * Declares the abstract data binding for layout activity_new_bond_search. Its fields are a
 * FilterTabView, the binding of an included search toolbar layout, a RecyclerView and a
 * SmartRefreshLayout. The parameterless inflate and bind overloads pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads go to ViewDataBinding with this
 * layout's id and cast the result to this class. ActivityNewBondSearchBindingImpl below supplies
 * the field values through the protected constructor.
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

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yangbin.view.FilterTabView;

public abstract class ActivityNewBondSearchBinding extends ViewDataBinding {
  @NonNull
  public final FilterTabView filterTabView;

  /**
   * Binding of the included layout_toolbar_search layout, as registered in
   * ActivityNewBondSearchBindingImpl. Views inside that toolbar are reached through this object.
   */
  @NonNull
  public final LayoutToolbarSearchBinding toolbarSearchBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * ActivityNewBondSearchBindingImpl passes 1 as _localFieldCount, giving one observed slot. That
   * slot is the one its onFieldChange handles as the search toolbar.
   */
  protected ActivityNewBondSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterTabView filterTabView, LayoutToolbarSearchBinding toolbarSearchBinding,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTabView = filterTabView;
    this.toolbarSearchBinding = toolbarSearchBinding;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityNewBondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewBondSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewBondSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewBondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null. The cast holds only if the framework's
    // binding for activity_new_bond_search extends this class.
    return (ActivityNewBondSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_bond_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewBondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewBondSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_bond_search, null, false, component);
  }

  @NonNull
  public static ActivityNewBondSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_new_bond_search instead of inflating a new one.
    return (ActivityNewBondSearchBinding)bind(component, view, R.layout.activity_new_bond_search);
  }
}
