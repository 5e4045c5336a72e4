/*
 * Connects the collection screen to its layout. The back icon is both an activity field and a
 * debounced click target that calls onBackClicked, and the list, the refresh layout and three
 * state containers are stored as fields. unbind nulls all six fields, then removes the back
 * listener, and throws if called again.
 */
package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Kept only so unbind can clear the back listener.
   */
  private View backView;

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // One lookup backs both backButton and the back listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_collect_back, "field 'backButton' and method 'onBackClicked'");
    target.backButton = Utils.castView(view, R.id.iv_activity_collect_back, "field 'backButton'", ImageView.class);
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClicked(view);
      }
    });
    // Each remaining lookup is required and type-checked, so a missing or mistyped view throws
    // during construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_collect, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_collect, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_collect_flash_load_null, "field 'nullLayout'", LinearLayout.class);
    // The net-fail and load-fail containers get no listeners here, unlike in the history screen's
    // binding.
    target.netFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_collect_flash_net_fail, "field 'netFailLayout'", LinearLayout.class);
    target.loadFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_collect_flash_load_fail, "field 'loadFailLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail the check above.
    this.target = null;

    target.backButton = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.nullLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;

    // Removing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
