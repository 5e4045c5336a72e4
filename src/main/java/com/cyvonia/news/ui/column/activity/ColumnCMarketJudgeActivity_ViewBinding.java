/*
 * Binds ColumnCMarketJudgeActivity's view pager, sliding tab bar and back image from source, and
 * routes debounced back taps to onBackClick(). unbind() nulls the three fields, removes the
 * listener through viewBack, and throws if repeated.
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

public class ColumnCMarketJudgeActivity_ViewBinding implements Unbinder {
    private ColumnCMarketJudgeActivity target;

    /**
     * Same object as target.iv_back, kept so the listener can be removed after that field is
     * nulled.
     */
    private View viewBack;

    @UiThread
    public ColumnCMarketJudgeActivity_ViewBinding(final ColumnCMarketJudgeActivity target, View source) {
        this.target = target;

        View view;
        // The pager and tabs are only stored; nothing in this binding links them.
        target.vp_activity_column_cmarket_judge_recycler_bottom = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_cmarket_judge_recycler_bottom, "field 'vp_activity_column_cmarket_judge_recycler_bottom'", ViewPager.class);
        target.tab_activity_column_cmarket_judge_recycler_bottom = Utils.findRequiredViewAsType(source, R.id.tab_activity_column_cmarket_judge_recycler_bottom, "field 'tab_activity_column_cmarket_judge_recycler_bottom'", CustomSlidingTablayout.class);
        // R.id.iv_back is also looked up by ColumnAMarketTypeActivity_ViewBinding.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onBackClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is set to null, and the null
        // check guards against a second call.
        ColumnCMarketJudgeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp_activity_column_cmarket_judge_recycler_bottom = null;
        target.tab_activity_column_cmarket_judge_recycler_bottom = null;
        target.iv_back = null;

        // Dropping the listener ends the anonymous class's reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
