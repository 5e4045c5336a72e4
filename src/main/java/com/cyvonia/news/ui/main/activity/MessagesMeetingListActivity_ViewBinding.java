/*
 * Binds the meeting message list activity's back image, list, refresh layout, and its empty,
 * network-failure and load-failure layouts, and forwards a debounced tap on the back image to
 * onBackClick. The back image is kept both in the activity's backImage field and in this binding's
 * backView. That lets unbind() detach the listener after the field is nulled.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;

public class MessagesMeetingListActivity_ViewBinding implements Unbinder {
    /**
     * Null after the first unbind(), which makes any later call throw.
     */
    private MessagesMeetingListActivity target;

    private View backView;

    @UiThread
    public MessagesMeetingListActivity_ViewBinding(final MessagesMeetingListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source,
                R.id.iv_activity_messages_meeting_back, "field 'backImage' and method 'onBackClick'");
        // castView throws if the view is not an ImageView, so no listener is attached to a view of
        // the wrong class.
        target.backImage = Utils.castView(view,
                R.id.iv_activity_messages_meeting_back, "field 'backImage'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_messages_meeting, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_messages_meeting, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // All three state layouts are required; a missing id or a view that is not a LinearLayout
        // throws here.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_messages_meeting_flash_load_null, "field 'emptyLayout'", LinearLayout.class);
        target.netFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_messages_meeting_flash_net_fail, "field 'netFailLayout'", LinearLayout.class);
        target.loadFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_messages_meeting_flash_load_fail, "field 'loadFailLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MessagesMeetingListActivity target = this.target;
        // Reached on a second unbind(), since target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImage = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyLayout = null;
        target.netFailLayout = null;
        target.loadFailLayout = null;

        // Nulling backImage above leaves backView as the only reference for removing the listener.
        backView.setOnClickListener(null);
        backView = null;
    }
}
