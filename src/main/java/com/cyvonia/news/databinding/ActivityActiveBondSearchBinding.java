/*
 * Exposes the views of the activity_active_bond_search layout as final fields and offers static
 * factories that inflate that layout or bind an existing view to it. Inflate overloads end in
 * ViewDataBinding.inflateInternal, and bind overloads end in the base bind, both keyed by
 * R.layout.activity_active_bond_search. DataBindingUtil.getDefaultComponent() is filled in when no
 * component is given. The fields match ActivityActiveBondBinding one for one, except that the
 * nested toolbar is a LayoutToolbarSearchBinding named toolbarSearch, so the two classes cannot
 * stand in for each other.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;
import com.yangbin.view.FilterTabView;

/**
 * Abstract, so instances come from the static factories, which return the concrete binding the
 * library picks for this layout.
 */
public abstract class ActivityActiveBondSearchBinding extends ViewDataBinding {
  @NonNull
  public final FilterTabView ftbFilter;

  /**
   * A nested binding of an included layout, not a view; its own views and pending state live in
   * that object.
   */
  @NonNull
  public final LayoutToolbarSearchBinding toolbarSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final NestedScrollView nsvList;

  @NonNull
  public final AbPullToRefreshView pullToRefreshView;

  /**
   * rlLeft and rlRightBottom are separate RecyclerViews, and this class does not link their
   * contents or scrolling.
   */
  @NonNull
  public final RecyclerView rlLeft;

  @NonNull
  public final RecyclerView rlRightBottom;

  /**
   * This class stores the two SyncHorizontalScrollView fields independently and does not pair
   * them.
   */
  @NonNull
  public final SyncHorizontalScrollView shsRightBottom;

  @NonNull
  public final SyncHorizontalScrollView shsRightTopTitle;

  /**
   * Uses the same ItemActiveBondRightTopBinding type as ActivityActiveBondBinding, so code written
   * against that nested binding accepts it from either class.
   */
  @NonNull
  public final ItemActiveBondRightTopBinding itemRightTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored unchanged. The LinearLayouts, RecyclerViews and SyncHorizontalScrollViews
   * come in same-typed pairs, so swapping two of them compiles but fills the wrong fields.
   */
  protected ActivityActiveBondSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTabView ftbFilter, LayoutToolbarSearchBinding toolbarSearch,
      LinearLayout llEmpty, LinearLayout llMore, NestedScrollView nsvList,
      AbPullToRefreshView pullToRefreshView, RecyclerView rlLeft, RecyclerView rlRightBottom,
      SyncHorizontalScrollView shsRightBottom, SyncHorizontalScrollView shsRightTopTitle,
      ItemActiveBondRightTopBinding itemRightTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftbFilter = ftbFilter;
    this.toolbarSearch = toolbarSearch;
    this.llEmpty = llEmpty;
    this.llMore = llMore;
    this.nsvList = nsvList;
    this.pullToRefreshView = pullToRefreshView;
    this.rlLeft = rlLeft;
    this.rlRightBottom = rlRightBottom;
    this.shsRightBottom = shsRightBottom;
    this.shsRightTopTitle = shsRightTopTitle;
    this.itemRightTop = itemRightTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityActiveBondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so every three-argument call reaches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActiveBondSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @NonNull
  public static ActivityActiveBondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveBondSearchBinding>inflateInternal(inflater, R.layout.activity_active_bond_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveBondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated hierarchy without attaching it.
    return ViewDataBinding.<ActivityActiveBondSearchBinding>inflateInternal(inflater, R.layout.activity_active_bond_search, null, false, component);
  }

  public static ActivityActiveBondSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityActiveBondSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the activity_active_bond_search layout id, and its result is cast to
    // this type.
    return (ActivityActiveBondSearchBinding)bind(component, view, R.layout.activity_active_bond_search);
  }
}
