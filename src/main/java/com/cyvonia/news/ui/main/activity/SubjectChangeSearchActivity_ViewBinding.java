/*
 * Binds SubjectChangeSearchActivity's two recycler views, list container, pull-to-refresh view,
 * two synced horizontal scroll views and filter tab view, and routes clicks on the cancel text to
 * onCancelClick. It looks up the same ids as SubjectChangeActivity's binding but stores them under
 * this activity's own field names. unbind nulls those fields, detaches the cancel listener, and
 * throws if it is called after bindings were already cleared.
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

public class SubjectChangeSearchActivity_ViewBinding implements Unbinder {
  private SubjectChangeSearchActivity target;

  /**
   * Held only so unbind can remove the cancel listener, since the activity has no field for this
   * view.
   */
  private View cancelView;

  @UiThread
  public SubjectChangeSearchActivity_ViewBinding(final SubjectChangeSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming its field if source lacks the id or the view
    // has another type.
    target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_right, "field 'rightRecycler'", RecyclerView.class);
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_left, "field 'leftRecycler'", RecyclerView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_column_emarket_china_list, "field 'listLayout'", LinearLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'refreshView'", AbPullToRefreshView.class);
    target.rightTopScroll = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_top, "field 'rightTopScroll'", SyncHorizontalScrollView.class);
    target.rightBottomScroll = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_bottom, "field 'rightBottomScroll'", SyncHorizontalScrollView.class);
    target.filterTabView = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'filterTabView'", FilterTabView.class);
    // Bound for its click only, so no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    cancelView = view;
    // The debouncing listener ignores rapid repeat taps, so onCancelClick runs once per quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubjectChangeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this is null, a second unbind call throws instead of clearing the fields twice.
    this.target = null;

    target.rightRecycler = null;
    target.leftRecycler = null;
    target.listLayout = null;
    target.refreshView = null;
    target.rightTopScroll = null;
    target.rightBottomScroll = null;
    target.filterTabView = null;

    // Detaching the listener removes the path from the cancel view back to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
