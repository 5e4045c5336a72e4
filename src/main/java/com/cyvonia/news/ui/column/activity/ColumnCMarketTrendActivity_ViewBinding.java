package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.widget.banner.view.BannerViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds views of a ColumnCMarketTrendActivity and holds the activity until unbind(), so the click
 * handler can call it.
 */
public class ColumnCMarketTrendActivity_ViewBinding implements Unbinder {
    private ColumnCMarketTrendActivity target;

    private View backView;

    @UiThread
    public ColumnCMarketTrendActivity_ViewBinding(final ColumnCMarketTrendActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so
        // ivActivityColumnAmarketAllBack and backView are the same view.
        view = Utils.findRequiredView(source, R.id.iv_activity_column_amarket_all_back, "field 'ivActivityColumnAmarketAllBack' and method 'onViewClicked'");
        target.ivActivityColumnAmarketAllBack = Utils.castView(view, R.id.iv_activity_column_amarket_all_back, "field 'ivActivityColumnAmarketAllBack'", ImageView.class);
        // Kept so unbind() can detach the listener, which captures target.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.vpMarketDetails = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_cmarket_trend_recycler_bottom, "field 'vpMarketDetails'", BannerViewPager.class);
        target.tbMarketDetails = Utils.findRequiredViewAsType(source, R.id.tab_activity_column_cmarket_trend_recycler_bottom, "field 'tbMarketDetails'", CustomSlidingTablayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnCMarketTrendActivity target = this.target;
        // A second unbind() fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivActivityColumnAmarketAllBack = null;
        target.vpMarketDetails = null;
        target.tbMarketDetails = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
