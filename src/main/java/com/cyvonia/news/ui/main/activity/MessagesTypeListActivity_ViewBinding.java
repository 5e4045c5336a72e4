/*
 * Connects MessagesTypeListActivity to its layout. The constructor stores four views in activity
 * fields. Two of them, the all-read text and the back icon, also get debounced listeners that call
 * onAllReadClicked and onBackClicked. unbind may run once: it nulls target and the four activity
 * fields, then detaches both listeners through the references kept in readAllView and backView.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessagesTypeListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where null marks the bindings as already cleared.
   */
  private MessagesTypeListActivity target;

  private View readAllView;

  private View backView;

  @UiThread
  public MessagesTypeListActivity_ViewBinding(MessagesTypeListActivity target, View source) {
    this.target = target;

    View view;
    // tv_all_read is both an activity field and the onAllReadClicked click target. readAllView
    // keeps it so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_activity_messages_type_all_read, "field 'tv_all_read' and method 'onAllReadClicked'");
    target.tv_all_read = Utils.castView(view, R.id.tv_activity_messages_type_all_read, "field 'tv_all_read'", TextView.class);
    readAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllReadClicked(v);
      }
    });
    // A single lookup both fills iv_back and registers the back handler. backView keeps the view
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_messages_type_back, "field 'iv_back' and method 'onBackClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_activity_messages_type_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked(v);
      }
    });
    // recyclerView and swipeLayout are stored without listeners. A missing id or a wrong view type
    // makes findRequiredViewAsType throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_messages_type_list, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_messages_type_list, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Nulling the field first makes a second unbind throw rather than dereference the cleared
    // click views below.
    MessagesTypeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_read = null;
    target.iv_back = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // The listeners capture the constructor's target parameter, so removing them is what stops the
    // views from calling the activity after unbind.
    readAllView.setOnClickListener(null);
    readAllView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
