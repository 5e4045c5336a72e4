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

import g.b_2;
import g.c_2;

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
    view = c_2.b(source, R.id.tv_activity_messages_type_all_read, "field 'tvAllRead' and method 'readAll'");
    target.tvAllRead = c_2.a(view, R.id.tv_activity_messages_type_all_read, "field 'tvAllRead'", TextView.class);
    readAllView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.readAll();
      }
    });
    view = c_2.b(source, R.id.iv_activity_messages_type_back, "field 'ivBack' and method 'back'");
    target.ivBack = c_2.a(view, R.id.iv_activity_messages_type_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.back();
      }
    });
    target.mRecyclerView = c_2.c(source, R.id.rv_activity_messages_type_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = c_2.c(source, R.id.swipeLayout_activity_messages_type_list, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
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
