/*
 * Declares the abstract data-binding class for the fragment_market_trend layout, holding two
 * RecyclerViews and a SmartRefreshLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding's bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMarketTrendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  /**
   * Protected on an abstract class, so callers obtain instances through the inflate and bind
   * factories. _localFieldCount is passed straight to ViewDataBinding, which uses it as the number
   * of observable local fields it tracks.
   */
  protected FragmentMarketTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      RecyclerView secondaryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.secondaryRecyclerView = secondaryRecyclerView;
  }

  @NonNull
  public static FragmentMarketTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through lets the caller choose attachment, and the generic
    // argument fixes the return type without a cast.
    return ViewDataBinding.<FragmentMarketTrendBinding>inflateInternal(inflater, R.layout.fragment_market_trend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketTrendBinding>inflateInternal(inflater, R.layout.fragment_market_trend, null, false, component);
  }

  public static FragmentMarketTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMarketTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding created matches fragment_market_trend; the result is
    // cast from ViewDataBinding to this type.
    return (FragmentMarketTrendBinding)bind(component, view, R.layout.fragment_market_trend);
  }
}
