/*
 * Gives typed access to the views of the fragment_trade_hang_up_order layout: a pull-to-refresh
 * container, a nested scroll list with a left RecyclerView, a right RecyclerView inside a
 * horizontal scroller, a header scroller that holds an included layout, and an empty notice. The
 * constructor only stores the views its subclass has already found. The inflate overloads fill in
 * the default binding component when none is given and then hand the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

/**
 * Typed handles to the views of R.layout.fragment_trade_hang_up_order: the fixed bond column, the
 * scrolling order columns under their header row, and the empty notice.
 */
public abstract class FragmentTradeHangUpOrderBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included header layout, not a View, so its own fields give
   * access to the header cells.
   */
  @NonNull
  public final ItemTradeRecordFallRightTopBinding itemTradeRecordFallRightTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView nsvList;

  @NonNull
  public final AbPullToRefreshView pullToRefreshView;

  @NonNull
  public final RecyclerView rlLeft;

  @NonNull
  public final RecyclerView rlRightBottom;

  @NonNull
  public final SyncHorizontalScrollView shsvRightBottomView;

  @NonNull
  public final SyncHorizontalScrollView shsvRightTopTitle;

  /**
   * The subclass passes the views in exactly this parameter order. _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected FragmentTradeHangUpOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTradeRecordFallRightTopBinding itemTradeRecordFallRightTop, LinearLayout llEmpty, NestedScrollView nsvList, AbPullToRefreshView pullToRefreshView, RecyclerView rlLeft, RecyclerView rlRightBottom, SyncHorizontalScrollView shsvRightBottomView, SyncHorizontalScrollView shsvRightTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTradeRecordFallRightTop = itemTradeRecordFallRightTop;
    this.llEmpty = llEmpty;
    this.nsvList = nsvList;
    this.pullToRefreshView = pullToRefreshView;
    this.rlLeft = rlLeft;
    this.rlRightBottom = rlRightBottom;
    this.shsvRightBottomView = shsvRightBottomView;
    this.shsvRightTopTitle = shsvRightTopTitle;
  }

  /**
   * Uses the default component that DataBindingUtil holds, so any binding adapters set through it
   * apply here as well.
   */
  @NonNull
  public static FragmentTradeHangUpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTradeHangUpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTradeHangUpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeHangUpOrderBinding>inflateInternal(inflater, R.layout.fragment_trade_hang_up_order, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the result is a detached view with no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentTradeHangUpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeHangUpOrderBinding>inflateInternal(inflater, R.layout.fragment_trade_hang_up_order, null, false, component);
  }

  public static FragmentTradeHangUpOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTradeHangUpOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The call looks up the binding by this layout's id and casts the ViewDataBinding it gets back
    // to this type.
    return (FragmentTradeHangUpOrderBinding)bind(component, view, R.layout.fragment_trade_hang_up_order);
  }
}
