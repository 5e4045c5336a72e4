/*
 * Connects the history screen to its layout. The constructor stores the back icon, the list, the
 * refresh layout and three state containers in the activity. It attaches debounced listeners to
 * the back icon and the net-fail and load-fail containers, which call onBackClick, onNetFailClick
 * and onLoadFailClick. Each of those three views is both an activity field and a view kept here,
 * so unbind can null the six fields and then detach the three listeners, and a second unbind
 * throws.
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

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  private View backView;

  /**
   * These views are held only so unbind can remove their listeners.
   */
  private View netFailView;

  private View loadFailView;

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both backImage and the back listener, and castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_activity_history_back, "field 'backImage' and method 'onBackClick'");
    target.backImage = Utils.castView(view, R.id.iv_activity_history_back, "field 'backImage'", ImageView.class);
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClick(view);
      }
    });
    // The list, refresh layout and empty container are stored without listeners.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_history, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_history, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_history_flash_load_null, "field 'emptyLayout'", LinearLayout.class);
    // Tapping the net-fail container calls onNetFailClick; the load-fail container below calls
    // onLoadFailClick.
    view = Utils.findRequiredView(source, R.id.ll_fragment_history_flash_net_fail, "field 'netFailLayout' and method 'onNetFailClick'");
    target.netFailLayout = Utils.castView(view, R.id.ll_fragment_history_flash_net_fail, "field 'netFailLayout'", LinearLayout.class);
    netFailView = view;
    netFailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNetFailClick(view);
      }
    });
    // view is overwritten here, so netFailView must already hold the previous view.
    view = Utils.findRequiredView(source, R.id.ll_fragment_history_flash_load_fail, "field 'loadFailLayout' and method 'onLoadFailClick'");
    target.loadFailLayout = Utils.castView(view, R.id.ll_fragment_history_flash_load_fail, "field 'loadFailLayout'", LinearLayout.class);
    loadFailView = view;
    loadFailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLoadFailClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call fail the null check.
    this.target = null;

    target.backImage = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.emptyLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;

    // Each listener is detached, dropping its reference to the activity, before its view is
    // released.
    backView.setOnClickListener(null);
    backView = null;
    netFailView.setOnClickListener(null);
    netFailView = null;
    loadFailView.setOnClickListener(null);
    loadFailView = null;
  }
}
