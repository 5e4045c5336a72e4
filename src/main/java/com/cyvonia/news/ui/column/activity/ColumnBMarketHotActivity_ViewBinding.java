/*
 * Binds ColumnBMarketHotActivity's back image, view pager and sliding tab bar from source, and
 * routes debounced back-arrow taps to onBackClick(). unbind() clears those fields and the
 * listener, and throws if it has already run.
 */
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

public class ColumnBMarketHotActivity_ViewBinding implements Unbinder {
    private ColumnBMarketHotActivity target;

    /**
     * Same view as target.backImage, kept here because unbind() nulls that field before removing
     * the listener.
     */
    private View viewBack;

    @UiThread
    public ColumnBMarketHotActivity_ViewBinding(final ColumnBMarketHotActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the backImage field and the onBackClick() listener.
        view = Utils.findRequiredView(source, R.id.iv_activity_column_amarket_all_back, "field 'backImage' and method 'onBackClick'");
        // castView throws if the back view is not an ImageView, and the message names field
        // 'backImage'.
        target.backImage = Utils.castView(view, R.id.iv_activity_column_amarket_all_back, "field 'backImage'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        // The pager and tab layout are only stored; this binding does not connect them.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_bmarket_hot_recycler_bottom, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_column_bmarket_hot_recycler_bottom, "field 'tabLayout'", CustomSlidingTablayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnBMarketHotActivity target = this.target;
        // A second unbind() finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImage = null;
        target.viewPager = null;
        target.tabLayout = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
