/*
 * Connects a ColumnEMarketUSGuessActivity to its list, refresh and status views and routes four
 * tap targets to activity handlers through debouncing listeners. The constructor must run once on
 * the UI thread with the inflated layout, and each handler later receives the tapped view. unbind
 * nulls the five fields first, then strips the four listeners, and rejects a second call.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the list, the swipe layout and three status layouts, and wires four clicks: the net-fail
 * layout to onNetFailClick, the load-fail layout to onLoadFailClick, the back image to onBackClick
 * and the tip text to onTipClick. Each clicked view is kept so unbind can detach its listener.
 */
public class ColumnEMarketUSGuessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private ColumnEMarketUSGuessActivity target;

  private View viewNetFail;

  private View viewLoadFail;

  private View viewBack;

  private View viewShowTip;

  @UiThread
  public ColumnEMarketUSGuessActivity_ViewBinding(final ColumnEMarketUSGuessActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_column_emarket_us_guess, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_column_emarket_us_guess, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // nullLayout gets no listener, unlike the two fail layouts bound next.
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_load_null, "field 'nullLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_net_fail, "field 'netFailLayout' and method 'onNetFailClick'");
    target.netFailLayout = Utils.castView(view, R.id.ll_fragment_home_net_fail, "field 'netFailLayout'", LinearLayout.class);
    // unbind nulls target.netFailLayout before the listeners go, so this separate reference is
    // what lets the listener be removed.
    viewNetFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetFailClick(v);
      }
    });
    // The local view is reused for each clickable lookup, which is why each result is copied into
    // its own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_load_fail, "field 'loadFailLayout' and method 'onLoadFailClick'");
    target.loadFailLayout = Utils.castView(view, R.id.ll_fragment_home_load_fail, "field 'loadFailLayout'", LinearLayout.class);
    viewLoadFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadFailClick(v);
      }
    });
    // The back image and the tip text have no activity field, so unbind can reach them only
    // through viewBack and viewShowTip.
    view = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_column_emarket_us_guess_tip, "method 'onTipClick'");
    viewShowTip = view;
    // onTipClick receives the tip TextView itself as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTipClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketUSGuessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.nullLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;

    // If the constructor had thrown partway, no binding object would exist, so these fields are
    // never null when unbind runs.
    viewNetFail.setOnClickListener(null);
    viewNetFail = null;
    viewLoadFail.setOnClickListener(null);
    viewLoadFail = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShowTip.setOnClickListener(null);
    viewShowTip = null;
  }
}
