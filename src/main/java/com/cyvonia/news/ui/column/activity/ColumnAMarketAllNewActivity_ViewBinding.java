/*
 * Binds ColumnAMarketAllNewActivity's ViewPager, its CustomSlidingTablayout and the back icon by
 * resource id. Debounced taps on the icon go to onBackClick with the tapped view. Lookups run in
 * order in the constructor, and any missing id throws IllegalStateException.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

public class ColumnAMarketAllNewActivity_ViewBinding implements Unbinder {

    private ColumnAMarketAllNewActivity target;
    private View backView;

    @UiThread
    public ColumnAMarketAllNewActivity_ViewBinding(final ColumnAMarketAllNewActivity activity, View source) {
        this.target = activity;

        activity.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_cmarket_judge_recycler_bottom, "field 'viewPager'", ViewPager.class);
        // This class only stores the tab layout and does not connect it to viewPager.
        activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_column_cmarket_judge_recycler_bottom, "field 'tabLayout'", CustomSlidingTablayout.class);
        // A single lookup fills both backIcon and backView, and its description names both members
        // for the exception message.
        View backview = Utils.findRequiredView(source, R.id.iv_back, "field 'backIcon' and method 'onBackClick'");
        activity.backIcon = Utils.castView(backview, R.id.iv_back, "field 'backIcon'", ImageView.class);
        this.backView = backview;
        // Debouncing ignores a second tap until the main thread resets it, so onBackClick runs
        // once per burst.
        backview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onBackClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
