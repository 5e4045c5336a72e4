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

/**
 * Binds the meeting message list, its refresh layout, the empty, network-failure and load-failure
 * panels, and the back button.
 */
public class MessagesMeetingListActivity_ViewBinding implements Unbinder {
    private MessagesMeetingListActivity target;

    private View backView;

    @UiThread
    public MessagesMeetingListActivity_ViewBinding(final MessagesMeetingListActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is both a field and the click source. castView throws unless it is an
        // ImageView.
        view = Utils.findRequiredView(source,
                R.id.iv_activity_messages_meeting_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view,
                R.id.iv_activity_messages_meeting_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // Any id missing from source throws IllegalStateException here, naming the quoted field.
        target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rv_activity_messages_meeting, "field 'rvMessages'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_messages_meeting, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llNoMessages = Utils.findRequiredViewAsType(source, R.id.ll_fragment_messages_meeting_flash_load_null, "field 'llNoMessages'", LinearLayout.class);
        target.llNetFail = Utils.findRequiredViewAsType(source, R.id.ll_fragment_messages_meeting_flash_net_fail, "field 'llNetFail'", LinearLayout.class);
        target.llLoadFail = Utils.findRequiredViewAsType(source, R.id.ll_fragment_messages_meeting_flash_load_fail, "field 'llLoadFail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MessagesMeetingListActivity target = this.target;
        // A repeated unbind() throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rvMessages = null;
        target.mSwipeRefreshLayout = null;
        target.llNoMessages = null;
        target.llNetFail = null;
        target.llLoadFail = null;

        // Nulling ivBack above leaves backView as the only reference for removing the listener.
        backView.setOnClickListener(null);
        backView = null;
    }
}
