/*
 * Finds the views of the market abnormal screen under a given root view, stores them in the
 * activity's fields, and attaches debounced click listeners that pass taps to the activity's
 * handler methods. All the work happens in the constructor, in one pass from top to bottom, so it
 * must run on the main thread after the activity's layout has been inflated under source. Each
 * view that gets a listener is also kept in a field of this binding. unbind clears only the
 * binding's reference to the activity.
 */
package com.cyvonia.news.ui.market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.news.R;

public class MarketAbnormalActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind. The listeners never read it, because they
     * call the activity through the constructor's final parameter.
     */
    private  MarketAbnormalActivity target;
    private  View llNetFailView;
    private  View llLoadFailView;
    private  View backView;
    private  View upView;
    private  View enterPushView;

    @UiThread
    public MarketAbnormalActivity_ViewBinding(final  MarketAbnormalActivity activity, View source ) {
        this.target=activity;
        activity.descTitleText= Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_desc_title, "field 'descTitleText'", TextView.class);
        activity.titleText=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_title, "field 'titleText'", TextView.class);
        activity.appBarLayout=Utils.findRequiredViewAsType(source, R.id.ab_activity_market_abnormal_appbar, "field 'appBarLayout'", AppBarLayout.class);
        // frameView is bound as a plain View without a cast, so any view class with this id is
        // accepted here.
        activity.frameView=Utils.findRequiredView(source, R.id.fl_activity_market_abnormal_frame, "field 'frameView'");
        activity.recyclerView=Utils.findRequiredViewAsType(source, R.id.rv_activity_market_abnormal, "field 'recyclerView'", RecyclerView.class);
        activity.swipeRefreshLayout=Utils.findRequiredViewAsType(source, R.id.swipeLayout_market_abnormal_recycler, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.dateTimeText=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_datetime, "field 'dateTimeText'", TextView.class);
        activity.dateTimeLayout=Utils.findRequiredViewAsType(source, R.id.ll_activity_market_abnormal_datetime, "field 'dateTimeLayout'", LinearLayout.class);
        activity.loadNullLayout=Utils.findRequiredViewAsType(source,R.id.ll_activity_market_abnormal_load_null, "field 'loadNullLayout'", LinearLayout.class);

        // The description names both the field and the handler, so an error about a missing id
        // says which binding failed. A tap on this net-failure layout calls onNetFailClick.
        View llNetFailView = Utils.findRequiredView(source, R.id.ll_activity_market_abnormal_net_fail, "field 'netFailLayout' and method 'onNetFailClick'");
        // castView runs before the listener is attached, so a net-failure element of the wrong
        // class throws before any click handler exists for it.
        activity.netFailLayout = Utils.castView(llNetFailView, R.id.ll_activity_market_abnormal_net_fail, "field 'netFailLayout'", LinearLayout.class);
        this.llNetFailView = llNetFailView;
        // The debouncing listener drops a second tap that arrives before the main loop runs again,
        // so a double tap calls onNetFailClick once.
        llNetFailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onNetFailClick(v);
            }
        });

        // This follows the net-failure pattern: one lookup supplies both the loadFailLayout field
        // and the view that gets the onLoadFailClick listener.
        View llLoadFailView = Utils.findRequiredView(source, R.id.ll_activity_market_abnormal_load_fail, "field 'loadFailLayout' and method 'onLoadFailClick'");
        activity.loadFailLayout = Utils.castView(llLoadFailView, R.id.ll_activity_market_abnormal_load_fail, "field 'loadFailLayout'", LinearLayout.class);
        this.llLoadFailView = llLoadFailView;
        // Every DebouncingOnClickListener shares one enable flag. A tap here is dropped if any
        // other bound view was tapped just before and the main thread has not yet run the queued
        // re-enable.
        llLoadFailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onLoadFailClick(v);
            }
        });

        // The back, up and enter-push icons only get handlers. The activity has no field for them,
        // so each description names only the method.
        View backView = Utils.findRequiredView(source, R.id.iv_activity_market_abnormal_back, "method 'onBackClick'");
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onBackClick(v);
            }
        });

        View upView = Utils.findRequiredView(source, R.id.iv_activity_market_abnormal_up, "method 'onUpClick'");
        this.upView = upView;
        upView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onUpClick(v);
            }
        });

        View enterPushView = Utils.findRequiredView(source, R.id.iv_activity_market_abnormal_enter_push, "method 'onEnterPushClick'");
        this.enterPushView = enterPushView;
        enterPushView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onEnterPushClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        target = null;
    }
}
