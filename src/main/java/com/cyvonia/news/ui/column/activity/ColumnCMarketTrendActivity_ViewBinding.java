package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.widget.banner.view.BannerViewPager;

import g.b_2;
import g.c_2;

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
        view = c_2.b(source, R.id.iv_activity_column_amarket_all_back, "field 'ivActivityColumnAmarketAllBack' and method 'onViewClicked'");
        target.ivActivityColumnAmarketAllBack = c_2.a(view, R.id.iv_activity_column_amarket_all_back, "field 'ivActivityColumnAmarketAllBack'", ImageView.class);
        // Kept so unbind() can detach the listener, which captures target.
        backView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.onViewClicked();
            }
        });
        target.vpMarketDetails = c_2.c(source, R.id.vp_activity_column_cmarket_trend_recycler_bottom, "field 'vpMarketDetails'", BannerViewPager.class);
        target.tbMarketDetails = c_2.c(source, R.id.tab_activity_column_cmarket_trend_recycler_bottom, "field 'tbMarketDetails'", CustomSlidingTablayout.class);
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
