/*
 * Follows the meeting list binding's structure for the news message list. The back image goes into
 * iv_back and backView and forwards debounced taps to onBackClicked; the list, swipe layout and
 * three state layouts fill the other fields. unbind() nulls those six fields, then detaches the
 * back listener through backView, and throws if called again.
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

public class MessagesNewsListActivity_ViewBinding implements Unbinder {
    private MessagesNewsListActivity target;

    /**
     * The only reference left to the back image once unbind() nulls iv_back.
     */
    private View backView;

    @UiThread
    public MessagesNewsListActivity_ViewBinding(final MessagesNewsListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source,
                R.id.iv_activity_messages_news_back, "field 'iv_back' and method 'onBackClicked'");
        target.iv_back = Utils.castView(view,
                R.id.iv_activity_messages_news_back, "field 'iv_back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler here is onBackClicked, not onBackClick as in the other bindings, so
                // the activity's method must carry this exact name.
                target.onBackClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_messages_news, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_messages_news, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // The empty, network-failure and load-failure layouts must all be LinearLayouts, or the
        // lookup throws.
        target.llFlashLoadNull = Utils.findRequiredViewAsType(source, R.id.ll_fragment_messages_news_flash_load_null, "field 'llFlashLoadNull'", LinearLayout.class);
        target.llFlashNetFail = Utils.findRequiredViewAsType(source, R.id.ll_fragment_messages_news_flash_net_fail, "field 'llFlashNetFail'", LinearLayout.class);
        target.llFlashLoadFail = Utils.findRequiredViewAsType(source, R.id.ll_fragment_messages_news_flash_load_fail, "field 'llFlashLoadFail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MessagesNewsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.recyclerView = null;
        target.swipeLayout = null;
        target.llFlashLoadNull = null;
        target.llFlashNetFail = null;
        target.llFlashLoadFail = null;

        // Nulling iv_back above leaves backView as the only reference for removing the listener.
        backView.setOnClickListener(null);
        backView = null;
    }
}
