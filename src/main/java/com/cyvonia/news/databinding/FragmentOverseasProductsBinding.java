/*
 * Declares typed fields for the bond and fund labels and the search and filter icons of
 * R.layout.fragment_overseas_products, with static inflate and bind entry points. All inflate
 * overloads reach ViewDataBinding.inflateInternal, and both bind overloads reach
 * ViewDataBinding.bind, with this layout id. Those without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor.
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
 * Typed handles to the views of R.layout.fragment_overseas_products: the bond/fund switch and its
 * icons; the lists go into fragment_container.
 */
public abstract class FragmentOverseasProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvBond;

  @NonNull
  public final TextView tvFund;

  /**
   * Parameters follow alphabetical field order: filterIcon, searchIcon, tvBond, tvFund. Each pair
   * shares a type, so swapped arguments would still compile.
   */
  protected FragmentOverseasProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView filterIcon, ImageView searchIcon, TextView tvBond, TextView tvFund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIcon = filterIcon;
    this.searchIcon = searchIcon;
    this.tvBond = tvBond;
    this.tvFund = tvFund;
  }

  @NonNull
  public static FragmentOverseasProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverseasProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverseasProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverseasProductsBinding>inflateInternal(inflater, R.layout.fragment_overseas_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverseasProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller places getRoot() in a tree.
    return ViewDataBinding.<FragmentOverseasProductsBinding>inflateInternal(inflater, R.layout.fragment_overseas_products, null, false, component);
  }

  public static FragmentOverseasProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOverseasProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from this layout.
    return (FragmentOverseasProductsBinding)bind(component, view, R.layout.fragment_overseas_products);
  }
}
