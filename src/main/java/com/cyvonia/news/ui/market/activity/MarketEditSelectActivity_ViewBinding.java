/*
 * Binds the edit-select screen's list, its refresh layout and its bottom check box into the
 * activity. Taps on back, confirm and delete go to the matching activity handlers through
 * debounced listeners. The bindings run in order, and the first id that is not found under source,
 * or is found with the wrong class, throws and skips every binding after it. unbind drops only the
 * activity reference.
 */
package com.cyvonia.news.ui.market.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;

public class MarketEditSelectActivity_ViewBinding implements Unbinder {
    private  MarketEditSelectActivity target;
    private  View backView;
    private  View   confirmView;
    private  View  deleteView;

    @UiThread
    public  MarketEditSelectActivity_ViewBinding(final MarketEditSelectActivity activity, View source){
        this.target=activity;
        activity.recyclerView= Utils.findRequiredViewAsType(source, R.id.rv_activity_market_edit_select, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout=Utils.findRequiredViewAsType(source, R.id.swipeLayout_market_select_edit, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // This binding sets no click or check listener on bottomCheckBox. Only the three views
        // below get listeners.
        activity.bottomCheckBox=Utils.findRequiredViewAsType(source, R.id.cb_activity_market_edit_select_bottom, "field 'bottomCheckBox'", CheckBox.class);
        View backView = Utils.findRequiredView(source, R.id.iv_activity_market_edit_select_back, "method 'onBackClick'");
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onBackClick(v);
            }
        });
        // confirmView and deleteView have tv_ ids but are found as plain Views with no cast, so
        // any view class is accepted for them.
        View confirmView = Utils.findRequiredView(source, R.id.tv_activity_market_edit_select_confirm, "method 'onConfirmClick'");
        this.confirmView = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onConfirmClick(v);
            }
        });

        // Each debounced listener drops repeat taps that arrive before the main loop runs again,
        // so a fast double tap calls onDeleteClick once.
        View deleteView = Utils.findRequiredView(source, R.id.tv_activity_market_edit_select_delete, "method 'onDeleteClick'");
        this.deleteView = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onDeleteClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        target = null;
    }
}
