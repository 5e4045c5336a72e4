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

/**
 * Binds the all-read text, back icon, list and refresh layout of MessagesTypeListActivity.
 */
public class MessagesTypeListActivity_ViewBinding implements Unbinder {
  private MessagesTypeListActivity target;

  private View readAllView;

  private View backView;

  @UiThread
  public MessagesTypeListActivity_ViewBinding(MessagesTypeListActivity target, View source) {
    this.target = target;

    View view;
    // tvAllRead is both an activity field and the readAll click target. readAllView keeps it so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_activity_messages_type_all_read, "field 'tvAllRead' and method 'readAll'");
    target.tvAllRead = Utils.castView(view, R.id.tv_activity_messages_type_all_read, "field 'tvAllRead'", TextView.class);
    readAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.readAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_messages_type_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_activity_messages_type_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_messages_type_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_messages_type_list, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MessagesTypeListActivity target = this.target;
    // Unbinding twice throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllRead = null;
    target.ivBack = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listeners drops the handlers' hold on the activity.
    readAllView.setOnClickListener(null);
    readAllView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
