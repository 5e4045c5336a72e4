package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.banner.Banner;

/**
 * Binds nine views of HomeRecyclerViewFragment. Each lookup throws IllegalStateException if the id
 * is missing or the view has another type, so the layout must contain all nine.
 */
public class HomeRecyclerViewFragment_ViewBinding implements Unbinder {
  private HomeRecyclerViewFragment target;

  private View netFailView;

  private View loadFailView;

  @UiThread
  public HomeRecyclerViewFragment_ViewBinding(final HomeRecyclerViewFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_home_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.llRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_recycler, "field 'llRecyclerView'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_home_recycler, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.ll_banner_fragment_home_recycler_indicator, "field 'indicator'", LinearLayout.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_banner, "field 'llBanner'", LinearLayout.class);
    target.llNoMessages = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_load_null, "field 'llNoMessages'", LinearLayout.class);
    // The quoted description is used only in the error message raised when this id is missing.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_net_fail, "field 'llNetFail' and method 'loadFail'");
    target.llNetFail = Utils.castView(view, R.id.ll_fragment_home_net_fail, "field 'llNetFail'", LinearLayout.class);
    netFailView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so a
    // double tap calls loadFail() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadFail();
      }
    });
    // Taps on this load-fail panel call loadNull(), not loadFail().
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_load_fail, "field 'llLoadFail' and method 'loadNull'");
    target.llLoadFail = Utils.castView(view, R.id.ll_fragment_home_load_fail, "field 'llLoadFail'", LinearLayout.class);
    loadFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadNull();
      }
    });
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner_fragment_home_recycler, "field 'banner2'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecyclerViewFragment target = this.target;
    // this.target is cleared first, so a repeated unbind() fails fast rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.indicator = null;
    target.llBanner = null;
    target.llNoMessages = null;
    target.llNetFail = null;
    target.llLoadFail = null;
    target.banner2 = null;

    // The target's fields are already null at this point. That is why each clickable view was also
    // kept in its own field here, so its listener can still be removed.
    netFailView.setOnClickListener(null);
    netFailView = null;
    loadFailView.setOnClickListener(null);
    loadFailView = null;
  }
}
