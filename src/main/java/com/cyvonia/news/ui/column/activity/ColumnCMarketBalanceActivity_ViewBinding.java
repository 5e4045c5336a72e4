package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketBalanceLineView;
import com.cyvonia.news.ui.column.chart.line.ColumnCmarketBalanceTwoLineView;
import com.cyvonia.news.widget.LVCircularRing;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the C-market balance activity: four line charts, section layouts, two sets of industry,
 * rating and deadline filters, a navigation drawer, a loading ring and nine click targets.
 */
public class ColumnCMarketBalanceActivity_ViewBinding implements Unbinder {
    private ColumnCMarketBalanceActivity target;
    private View viewAIndustry;
    private View viewARating;
    private View viewADeadline;
    private View viewBIndustry;
    private View viewBRating;
    private View viewBDeadline;
    private View viewBack;
    private View viewSameCategory;
    private View viewSameRating;
    /**
     * The constructor must run on the main thread. Every listener captures the final target
     * parameter, so each one must be detached in unbind().
     */
    @UiThread
    public ColumnCMarketBalanceActivity_ViewBinding(final ColumnCMarketBalanceActivity target, View source) {
        this.target = target;
        View view;
        // Charts one and two are ColumnCMarketBalanceLineView, while three and four are
        // ColumnCmarketBalanceTwoLineView. The class passed must be assignable to the activity
        // field.
        target.chartViewOne = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one, "field 'chartViewOne'", ColumnCMarketBalanceLineView.class);
        target.chartViewTwo = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_two, "field 'chartViewTwo'", ColumnCMarketBalanceLineView.class);
        target.chartViewThree = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_three, "field 'chartViewThree'", ColumnCmarketBalanceTwoLineView.class);
        target.chartViewFour = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_four, "field 'chartViewFour'", ColumnCmarketBalanceTwoLineView.class);
        // R.id.sv_all is also bound by ColumnAMarketTypeActivity_ViewBinding, where it is named
        // allScrollView.
        target.mSvAll = Utils.findRequiredViewAsType(source, R.id.sv_all, "field 'mSvAll'", ScrollView.class);
        target.mLlOne1 = Utils.findRequiredViewAsType(source, R.id.ll_one_1, "field 'mLlOne1'", LinearLayout.class);
        target.mLlOne2 = Utils.findRequiredViewAsType(source, R.id.ll_one_2, "field 'mLlOne2'", LinearLayout.class);
        target.mLlTwo1 = Utils.findRequiredViewAsType(source, R.id.ll_two_1, "field 'mLlTwo1'", LinearLayout.class);
        target.mLlTwo2 = Utils.findRequiredViewAsType(source, R.id.ll_two_2, "field 'mLlTwo2'", LinearLayout.class);
        target.mLlThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'mLlThree'", LinearLayout.class);
        // Each filter is a text view plus a clickable row. Only the row gets the listener, so taps
        // register on the ll_ id, not the tv_ id.
        target.tvAIndustry = Utils.findRequiredViewAsType(source, R.id.tv_a_industry, "field 'tvAIndustry'", TextView.class);
        // The six filter rows all call onViewClicked(v), so the passed view is the only thing that
        // tells the A and B filters apart.
        view = Utils.findRequiredView(source, R.id.ll_a_industry, "field 'llAIndustry' and method 'onViewClicked'");
        target.llAIndustry = Utils.castView(view, R.id.ll_a_industry, "field 'llAIndustry'", LinearLayout.class);
        viewAIndustry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvARating = Utils.findRequiredViewAsType(source, R.id.tv_a_rating, "field 'tvARating'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_a_rating, "field 'llARating' and method 'onViewClicked'");
        target.llARating = Utils.castView(view, R.id.ll_a_rating, "field 'llARating'", LinearLayout.class);
        viewARating = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvADeadline = Utils.findRequiredViewAsType(source, R.id.tv_a_deadline, "field 'tvADeadline'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_a_deadline, "field 'llADeadline' and method 'onViewClicked'");
        target.llADeadline = Utils.castView(view, R.id.ll_a_deadline, "field 'llADeadline'", LinearLayout.class);
        viewADeadline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBIndustry = Utils.findRequiredViewAsType(source, R.id.tv_b_industry, "field 'tvBIndustry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_b_industry, "field 'llBIndustry' and method 'onViewClicked'");
        target.llBIndustry = Utils.castView(view, R.id.ll_b_industry, "field 'llBIndustry'", LinearLayout.class);
        viewBIndustry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBRating = Utils.findRequiredViewAsType(source, R.id.tv_b_rating, "field 'tvBRating'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_b_rating, "field 'llBRating' and method 'onViewClicked'");
        target.llBRating = Utils.castView(view, R.id.ll_b_rating, "field 'llBRating'", LinearLayout.class);
        viewBRating = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBDeadline = Utils.findRequiredViewAsType(source, R.id.tv_b_deadline, "field 'tvBDeadline'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_b_deadline, "field 'llBDeadline' and method 'onViewClicked'");
        target.llBDeadline = Utils.castView(view, R.id.ll_b_deadline, "field 'llBDeadline'", LinearLayout.class);
        viewBDeadline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back arrow calls the no-argument onViewClicked(), a different overload from the
        // filter rows. Both overloads must stay on the activity.
        view = Utils.findRequiredView(source, R.id.iv_activity_column_cmarket_balance_back, "field 'ivActivityColumnCmarketBalanceBack' and method 'onViewClicked'");
        target.ivActivityColumnCmarketBalanceBack = Utils.castView(view, R.id.iv_activity_column_cmarket_balance_back, "field 'ivActivityColumnCmarketBalanceBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
        target.simpleDrawerLayout = Utils.findRequiredViewAsType(source, R.id.simpleDrawerLayout, "field 'simpleDrawerLayout'", DrawerLayout.class);
        target.loadingWeb = Utils.findRequiredViewAsType(source, R.id.load_activity_news_details_loading, "field 'loadingWeb'", LVCircularRing.class);
        // The same-category and same-rating rows have no target fields. viewSameCategory and
        // viewSameRating are the only references that let unbind() remove their listeners.
        view = Utils.findRequiredView(source, R.id.ll_activity_column_cmarket_balance_same_category, "method 'clickSameCategory'");
        viewSameCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSameCategory();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_column_cmarket_balance_same_rating, "method 'clickSameRating'");
        viewSameRating = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSameRating();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind() throws here. The local copy lets the fields below be cleared after
        // this.target is nulled.
        ColumnCMarketBalanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.chartViewOne = null;
        target.chartViewTwo = null;
        target.chartViewThree = null;
        target.chartViewFour = null;
        target.mSvAll = null;
        target.mLlOne1 = null;
        target.mLlOne2 = null;
        target.mLlTwo1 = null;
        target.mLlTwo2 = null;
        target.mLlThree = null;
        target.tvAIndustry = null;
        target.llAIndustry = null;
        target.tvARating = null;
        target.llARating = null;
        target.tvADeadline = null;
        target.llADeadline = null;
        target.tvBIndustry = null;
        target.llBIndustry = null;
        target.tvBRating = null;
        target.llBRating = null;
        target.tvBDeadline = null;
        target.llBDeadline = null;
        target.ivActivityColumnCmarketBalanceBack = null;
        target.navigationView = null;
        target.simpleDrawerLayout = null;
        target.loadingWeb = null;
        // Nine listeners are removed in the same order they were set. Each needs its saved view,
        // since the target fields pointing at the same views are already null.
        viewAIndustry.setOnClickListener(null);
        viewAIndustry = null;
        viewARating.setOnClickListener(null);
        viewARating = null;
        viewADeadline.setOnClickListener(null);
        viewADeadline = null;
        viewBIndustry.setOnClickListener(null);
        viewBIndustry = null;
        viewBRating.setOnClickListener(null);
        viewBRating = null;
        viewBDeadline.setOnClickListener(null);
        viewBDeadline = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSameCategory.setOnClickListener(null);
        viewSameCategory = null;
        viewSameRating.setOnClickListener(null);
        viewSameRating = null;
    }
}
