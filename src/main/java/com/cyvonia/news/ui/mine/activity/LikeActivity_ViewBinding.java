/*
 * Binds LikeActivity's back button, list, refresh layout and three status panels from source, and
 * routes back taps to onBackClick through a debouncing listener. A view that is absent or wrongly
 * typed throws in the constructor. unbind nulls the six activity fields, removes the one listener
 * and may run once only.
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

public class LikeActivity_ViewBinding implements Unbinder {
  private LikeActivity target;

  /**
   * Kept only so unbind can remove the back button's listener, which holds target.
   */
  private View viewBack;

  @UiThread
  public LikeActivity_ViewBinding(final LikeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_activity_like_back, "field 'backImage' and method 'onBackClick'");
    target.backImage = Utils.castView(
      view,
      R.id.iv_activity_like_back,
      "field 'backImage'",
      ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // The list, refresh layout and three status panels are bound as fields only, with no click
    // handlers.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_like, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_like, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_like_flash_load_null, "field 'emptyLayout'", LinearLayout.class);
    target.netFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_like_flash_net_fail, "field 'netFailLayout'", LinearLayout.class);
    target.loadFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_like_flash_load_fail, "field 'loadFailLayout'", LinearLayout.class);
  }

  /**
   * Nulls this.target before clearing, so calling unbind again throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.emptyLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;

    // Removing the listener drops the view's hold on the activity captured by the anonymous class.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
