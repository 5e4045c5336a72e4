/*
 * Binds the column activity's list and unread-count text, and sends debounced taps on the search
 * and messages rows to onSearchClick and onMessagesClick. unbind() may run only once. It nulls the
 * two fields, then removes both listeners through the copies kept in this binding.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;

public class ColumnActivity_ViewBinding implements Unbinder {
    private ColumnActivity target;

    private View searchView;
    private View messagesView;

    @UiThread
    public ColumnActivity_ViewBinding(final ColumnActivity target, View source) {
        this.target = target;

        // Throws if rv_activity_location_code is absent or not a RecyclerView; the quoted text
        // names the field in the error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_location_code, "field 'recyclerView'", RecyclerView.class);
        target.unreadText = Utils.findRequiredViewAsType(source, R.id.tv_activity_main_message_unread, "field 'unreadText'", TextView.class);

        View view;
        // The shared local view is reassigned for each clickable row. The copy into searchView or
        // messagesView is what outlives it for unbind().
        view = Utils.findRequiredView(source,
                R.id.ll_column_tab_search, "method 'onSearchClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick(v);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.rl_column_tab_messages, "method 'onMessagesClick'");
        messagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMessagesClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ColumnActivity target = this.target;
        // A second unbind() arrives here with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only these two fields were set on the activity; the rows are released through this
        // binding's own fields below.
        target.recyclerView = null;
        target.unreadText = null;

        // This binding does not set the activity's fields for these two rows, so these copies are
        // the only way to detach their listeners.
        searchView.setOnClickListener(null);
        searchView = null;
        messagesView.setOnClickListener(null);
        messagesView = null;
    }
}
