package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.pie.ColumnAMarketPieView;
import com.cyvonia.news.widget.MyScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the type activity's pie charts, lists, scroll views and two click targets. unbind() clears
 * them and throws if repeated.
 */
public class ColumnAMarketTypeActivity_ViewBinding implements Unbinder {
    private ColumnAMarketTypeActivity target;

    private View viewBack;
    private View viewTime;

    /**
     * The annotation marks construction as main-thread only, since it touches views and sets
     * listeners.
     */
    @UiThread
    public ColumnAMarketTypeActivity_ViewBinding(final ColumnAMarketTypeActivity target, View source) {
        this.target = target;

        View view;
        target.pieViewOne = Utils.findRequiredViewAsType(source, R.id.piechart_activity_column_amarket_type_one, "field 'pieViewOne'", ColumnAMarketPieView.class);
        target.pieViewThree = Utils.findRequiredViewAsType(source, R.id.piechart_activity_column_amarket_type_three, "field 'pieViewThree'", ColumnAMarketPieView.class);
        target.rvViewOne = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_amarket_type_one, "field 'rvViewOne'", RecyclerView.class);
        target.rvViewThree = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_amarket_type_three, "field 'rvViewThree'", RecyclerView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // R.id.iv_back is also looked up by ColumnCMarketJudgeActivity_ViewBinding, so renaming it
        // in one layout affects both bindings.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // R.id.sv_all is shared with ColumnCMarketBalanceActivity_ViewBinding, where it is bound
        // as mSvAll.
        target.sv_all = Utils.findRequiredViewAsType(source, R.id.sv_all, "field 'sv_all'", ScrollView.class);
        target.sv_My = Utils.findRequiredViewAsType(source, R.id.sv_My, "field 'sv_My'", MyScrollView.class);
        // ll_time has no target field, so viewTime is the only reference unbind() can use to
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'clickSwitchTime'");
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSwitchTime();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnAMarketTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pieViewOne = null;
        target.pieViewThree = null;
        target.rvViewOne = null;
        target.rvViewThree = null;
        target.llContainer = null;
        target.tvTime = null;
        target.ivBack = null;
        target.sv_all = null;
        target.sv_My = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
    }
}
