/*
 * Connects a ColumnCMarketTrendActivity to its views. The constructor looks up a back image, a
 * BannerViewPager and a CustomSlidingTablayout under the given source view and stores them in the
 * activity's fields, then sends back-image clicks to onBackClick. unbind() undoes both steps, and
 * each binding can be unbound once.
 */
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

public class ColumnCMarketTrendActivity_ViewBinding implements Unbinder {
    private ColumnCMarketTrendActivity target;

    /**
     * Kept only so unbind() can detach the back listener, because the activity's own field is
     * cleared separately.
     */
    private View backView;

    /**
     * If an id is missing or a view has the wrong type, the ButterKnife lookup throws with the
     * description string in its message, so the layout under source must contain all three ids.
     */
    @UiThread
    public ColumnCMarketTrendActivity_ViewBinding(final ColumnCMarketTrendActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so
        // iv_activity_column_amarket_all_back and backView are the same view.
        view = Utils.findRequiredView(source, R.id.iv_activity_column_amarket_all_back, "field 'iv_activity_column_amarket_all_back' and method 'onBackClick'");
        target.iv_activity_column_amarket_all_back = Utils.castView(view, R.id.iv_activity_column_amarket_all_back, "field 'iv_activity_column_amarket_all_back'", ImageView.class);
        backView = view;
        // The debouncing listener drops a fast repeat tap. The anonymous class captures target,
        // which is why the constructor parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        target.vp_activity_column_amarket_all_recycler_bottom = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_cmarket_trend_recycler_bottom, "field 'vp_activity_column_amarket_all_recycler_bottom'", BannerViewPager.class);
        target.tab_activity_column_amarket_all_recycler_bottom = Utils.findRequiredViewAsType(source, R.id.tab_activity_column_cmarket_trend_recycler_bottom, "field 'tab_activity_column_amarket_all_recycler_bottom'", CustomSlidingTablayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnCMarketTrendActivity target = this.target;
        // this.target doubles as the bound flag: a second unbind() finds null and throws instead
        // of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_activity_column_amarket_all_back = null;
        target.vp_activity_column_amarket_all_recycler_bottom = null;
        target.tab_activity_column_amarket_all_recycler_bottom = null;

        // Removing the listener breaks the view's path back to the activity through the captured
        // target.
        backView.setOnClickListener(null);
        backView = null;
    }
}
