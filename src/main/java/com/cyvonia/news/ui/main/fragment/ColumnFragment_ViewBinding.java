/*
 * Binds ColumnFragment's recycler view and unread-count text into its fields, and routes clicks on
 * the search area to enterSearch and on the messages area to enterMessages. The two clickable
 * views have no fragment fields, so this binding keeps them itself in order to detach their
 * listeners in unbind. Calling unbind again after it has run throws IllegalStateException.
 */
package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColumnFragment_ViewBinding implements Unbinder {
  private ColumnFragment target;

  /**
   * Held only for listener removal in unbind.
   */
  private View searchView;

  /**
   * Held only for listener removal in unbind.
   */
  private View messagesView;

  @UiThread
  public ColumnFragment_ViewBinding(final ColumnFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException naming the field.
    target.rvCode = Utils.findRequiredViewAsType(source, R.id.rv_activity_location_code, "field 'rvCode'", RecyclerView.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_activity_main_message_unread, "field 'tvUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_column_tab_search, "method 'enterSearch'");
    searchView = view;
    // Debounced; enterSearch takes no arguments, so the clicked view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_column_tab_messages, "method 'enterMessages'");
    messagesView = view;
    // Debounced; enterMessages also receives no view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterMessages();
      }
    });
  }

  @Override
  public void unbind() {
    ColumnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCode = null;
    target.tvUnread = null;

    // Detaching both listeners removes the captured references to the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    messagesView.setOnClickListener(null);
    messagesView = null;
  }
}
