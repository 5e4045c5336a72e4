package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the C-market judge activity's pager, tab layout and back button. Only the back button gets
 * a listener.
 */
public class ColumnCMarketJudgeActivity_ViewBinding implements Unbinder {
    private ColumnCMarketJudgeActivity target;

    private View viewBack;

    @UiThread
    public ColumnCMarketJudgeActivity_ViewBinding(final ColumnCMarketJudgeActivity target, View source) {
        this.target = target;

        View view;
        target.vpMarketDetails = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_cmarket_judge_recycler_bottom, "field 'vpMarketDetails'", ViewPager.class);
        target.tbMarketDetails = Utils.findRequiredViewAsType(source, R.id.tab_activity_column_cmarket_judge_recycler_bottom, "field 'tbMarketDetails'", CustomSlidingTablayout.class);
        // R.id.iv_back is also looked up by ColumnAMarketTypeActivity_ViewBinding, with the same
        // onViewClicked() handler name.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnCMarketJudgeActivity target = this.target;
        // Throws if unbind() runs twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpMarketDetails = null;
        target.tbMarketDetails = null;
        target.ivBack = null;

        // Detaching the listener drops its hold on the captured activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
