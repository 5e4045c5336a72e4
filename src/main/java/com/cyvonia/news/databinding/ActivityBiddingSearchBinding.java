/*
 * Gives typed access to the filter tabs, the refreshable list and the search toolbar of
 * R.layout.activity_bidding_search, obtained by inflating that layout or binding an already
 * inflated tree. Instances come from the data binding library, whose concrete subclass passes each
 * view to the protected constructor.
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
import com.yangbin.view.FilterTabView;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.activity_bidding_search. toolbar is the nested binding of
 * the included search toolbar.
 */
public abstract class ActivityBiddingSearchBinding extends ViewDataBinding {
  /**
   * Filter bar from com.yangbin.view, held as its own type so its filter methods are callable
   * without a cast.
   */
  @NonNull
  public final FilterTabView filterTab;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout from com.scwang; its refresh callbacks and finish calls go through this
   * field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutToolbarSearchBinding toolbar;

  /**
   * _localFieldCount tells the base class how many child objects it observes.
   */
  protected ActivityBiddingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterTabView filterTab, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, LayoutToolbarSearchBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTab = filterTab;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBiddingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: no parent and no attach.
   */
  @NonNull
  public static ActivityBiddingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both the root-taking and root-less overloads reach inflateInternal with this layout id.
   */
  @NonNull
  public static ActivityBiddingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBiddingSearchBinding>inflateInternal(inflater, R.layout.activity_bidding_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiddingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBiddingSearchBinding>inflateInternal(inflater, R.layout.activity_bidding_search, null, false, component);
  }

  /**
   * The view must be the root of a tree from activity_bidding_search; the cast below relies on
   * that layout id.
   */
  public static ActivityBiddingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBiddingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBiddingSearchBinding)bind(component, view, R.layout.activity_bidding_search);
  }
}
