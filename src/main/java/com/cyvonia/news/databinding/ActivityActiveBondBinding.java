/*
 * Exposes the views of the activity_active_bond layout as final fields and offers static factories
 * that inflate that layout or bind an existing view to it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in the base bind, both with
 * R.layout.activity_active_bond. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Two fields, toolbarShare and itemRightTop, are bindings
 * of included layouts rather than views. The constructor only stores what a concrete subclass
 * passes in.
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
public abstract class ActivityActiveBondBinding extends ViewDataBinding {
  @NonNull
  public final FilterTabView ftbFilter;

  /**
   * A nested binding, not a view; the toolbar's own views and pending state live in that object.
   */
  @NonNull
  public final LayoutToolbarShareBinding toolbarShare;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final NestedScrollView nsvList;

  @NonNull
  public final AbPullToRefreshView pullToRefreshView;

  /**
   * rlLeft and rlRightBottom are separate RecyclerViews, and nothing in this class links their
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
   * Nested binding for an included layout, with its own views and its own pending state.
   */
  @NonNull
  public final ItemActiveBondRightTopBinding itemRightTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matters. Types alone do not tell apart the two LinearLayouts, the two
   * RecyclerViews or the two SyncHorizontalScrollViews, so swapping a pair would compile but fill
   * the wrong fields.
   */
  protected ActivityActiveBondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterTabView ftbFilter, LayoutToolbarShareBinding toolbarShare, LinearLayout llEmpty,
      LinearLayout llMore, NestedScrollView nsvList, AbPullToRefreshView pullToRefreshView,
      RecyclerView rlLeft, RecyclerView rlRightBottom, SyncHorizontalScrollView shsRightBottom,
      SyncHorizontalScrollView shsRightTopTitle, ItemActiveBondRightTopBinding itemRightTop,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftbFilter = ftbFilter;
    this.toolbarShare = toolbarShare;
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
  public static ActivityActiveBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so every three-argument call reaches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActiveBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @NonNull
  public static ActivityActiveBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveBondBinding>inflateInternal(inflater, R.layout.activity_active_bond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated hierarchy without attaching it.
    return ViewDataBinding.<ActivityActiveBondBinding>inflateInternal(inflater, R.layout.activity_active_bond, null, false, component);
  }

  public static ActivityActiveBondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityActiveBondBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the activity_active_bond layout id, and its result is cast to this
    // type.
    return (ActivityActiveBondBinding)bind(component, view, R.layout.activity_active_bond);
  }
}
