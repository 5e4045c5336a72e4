/*
 * Binds SubjectChangeActivity's left and right recycler views, list container, pull-to-refresh
 * view, top and bottom synced horizontal scroll views and filter tab view into its fields, and
 * routes back clicks to onBackClick. Each view is found by id under source and stored on the
 * target; the back view gets a listener but no field. unbind nulls the fields, detaches the
 * listener, and throws if it runs twice.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;
import com.yangbin.view.FilterTabView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubjectChangeActivity_ViewBinding implements Unbinder {
  private SubjectChangeActivity target;

  /**
   * The back view has no field on the activity, so this reference is the only way unbind can reach
   * it to drop its listener.
   */
  private View backView;

  @UiThread
  public SubjectChangeActivity_ViewBinding(final SubjectChangeActivity target, View source) {
    this.target = target;

    View view;
    // source must contain every id used here, including these rv_fragment ids; any missing one
    // throws IllegalStateException naming its field.
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_right, "field 'rightRecyclerView'", RecyclerView.class);
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_left, "field 'leftRecyclerView'", RecyclerView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_column_emarket_china_list, "field 'listLayout'", LinearLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'refreshView'", AbPullToRefreshView.class);
    target.topScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_top, "field 'topScrollView'", SyncHorizontalScrollView.class);
    target.bottomScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_bottom, "field 'bottomScrollView'", SyncHorizontalScrollView.class);
    target.filterTabView = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'filterTabView'", FilterTabView.class);
    // Looked up only for its click handler, so the failure description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_activity_column_emarket_china_back, "method 'onBackClick'");
    backView = view;
    // Debounced so a quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubjectChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before the views are cleared makes any later unbind call throw.
    this.target = null;

    target.rightRecyclerView = null;
    target.leftRecyclerView = null;
    target.listLayout = null;
    target.refreshView = null;
    target.topScrollView = null;
    target.bottomScrollView = null;
    target.filterTabView = null;

    // Clearing the listener drops the anonymous handler's captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
