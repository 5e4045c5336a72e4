/*
 * Resolves MessagesActivity's views inside source during construction and clears them again in
 * unbind. The back button is both stored and wired to a debouncing listener, while the other five
 * views are stored only. unbind nulls the six fields and removes that single listener, and it can
 * run once only.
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

/**
 * Binds MessagesActivity's list, refresh layout and its empty, network-failure and load-failure
 * panels. onBackClicked is the only click handler.
 */
public class MessagesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; its null check is what rejects a second unbind.
   */
  private MessagesActivity target;

  private View viewBack;

  /**
   * Must run on the main thread; an absent id or wrong view type throws IllegalStateException from
   * the lookup that fails.
   */
  @UiThread
  public MessagesActivity_ViewBinding(final MessagesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_activity_messages_back, "field 'backButton' and method 'onBackClicked'");
    target.backButton = Utils.castView(
      view,
      R.id.iv_activity_messages_back,
      "field 'backButton'",
      ImageView.class);
    viewBack = view;
    // The listener captures target and passes the tapped view to onBackClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.messagesList = Utils.findRequiredViewAsType(source, R.id.rv_activity_messages, "field 'messagesList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_messages, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ll_fragment_messages_flash_load_null, "field 'emptyView'", LinearLayout.class);
    target.netFailView = Utils.findRequiredViewAsType(source, R.id.ll_fragment_messages_flash_net_fail, "field 'netFailView'", LinearLayout.class);
    target.loadFailView = Utils.findRequiredViewAsType(source, R.id.ll_fragment_messages_flash_load_fail, "field 'loadFailView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes the binder single-use; a later call throws.
    MessagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.messagesList = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.netFailView = null;
    target.loadFailView = null;

    // Detached last, after the fields, so the back view stops holding the activity through the
    // listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
