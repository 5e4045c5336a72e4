/*
 * Fills seven view fields of a ColumnEMarketUSActivity from source: the left and right lists with
 * their container, a pull-to-refresh view, two synced scroll views and a back view. No listeners
 * are attached, so unbind only has to null the fields. After unbind the activity must not touch
 * any of them.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

import butterknife.internal.Utils;

/**
 * Unlike the other bindings here, this one attaches no listener, not even to backView; any click
 * behaviour on that view has to be set by the activity itself.
 */
public class ColumnEMarketUSActivity_ViewBinding implements Unbinder {
  private ColumnEMarketUSActivity target;

  @UiThread
  public ColumnEMarketUSActivity_ViewBinding(ColumnEMarketUSActivity target, View source) {
    this.target = target;

    target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_right, "field 'rightRecycler'", RecyclerView.class);
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_left, "field 'leftRecycler'", RecyclerView.class);
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.ll_activity_column_emarket_china_list, "field 'listContainer'", LinearLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'refreshView'", AbPullToRefreshView.class);
    // Top and bottom scroll views are bound from separate ids; this binding only stores them and
    // does not connect one to the other.
    target.topScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_top, "field 'topScrollView'", SyncHorizontalScrollView.class);
    target.bottomScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_bottom, "field 'bottomScrollView'", SyncHorizontalScrollView.class);
    // findRequiredView returns a plain View, so backView is stored without a type check.
    target.backView = Utils.findRequiredView(source, R.id.iv_activity_column_emarket_china_back, "field 'backView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketUSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightRecycler = null;
    target.leftRecycler = null;
    target.listContainer = null;
    target.refreshView = null;
    target.topScrollView = null;
    target.bottomScrollView = null;
    target.backView = null;
  }
}
