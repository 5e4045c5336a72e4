/*
 * Connects NewsSpecialActivity to its layout. The constructor stores five views, a refresh layout,
 * a list and three state layouts, in activity fields. Its one click handler, on the back icon,
 * forwards to onBackClick. unbind, allowed once, nulls target and the five fields and detaches
 * that listener through backView.
 */
package com.cyvonia.news.ui.main.activity;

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

public class NewsSpecialActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null and treats null as already cleared.
   */
  private NewsSpecialActivity target;

  private View backView;

  @UiThread
  public NewsSpecialActivity_ViewBinding(NewsSpecialActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if the id is absent or the view has another type, so a constructed
    // instance has all five fields set.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_news_details_special, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_news_details_special, "field 'recyclerView'", RecyclerView.class);
    // The empty, net-fail and load-fail layouts use fragment_home_special_details ids and are
    // plain fields with no click handling. In MessagesSelectListActivity the same roles call
    // onNetFailClick and onLoadFailClick on click.
    target.loadNullLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_special_details_load_null, "field 'loadNullLayout'", LinearLayout.class);
    target.netFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_special_details_net_fail, "field 'netFailLayout'", LinearLayout.class);
    target.loadFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_special_details_load_fail, "field 'loadFailLayout'", LinearLayout.class);
    // Only the back icon has a handler, and the activity gets no field for it. backView is the
    // only reference, so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_news_special_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsSpecialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.loadNullLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;

    // The listener captured the constructor's target parameter, so removing it is what stops
    // clicks reaching the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
