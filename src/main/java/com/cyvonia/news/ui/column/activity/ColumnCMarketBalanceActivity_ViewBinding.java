/*
 * Binds ColumnCMarketBalanceActivity to its layout. The views are four line charts, a scroll view,
 * same-category and same-rating rows, a category grid, two sets of industry, rating and deadline
 * filters labelled A and B, a back arrow, a navigation drawer and a loading ring. Nine views get
 * debounced click listeners: six share onFilterItemClicked(), and the back arrow and the
 * same-category and same-rating containers each have their own handler. Every lookup is required
 * and throws on a missing or mistyped id, so the layout must hold all the ids before construction.
 * Each clicked view is also saved in this binding so unbind() can detach it after nulling the
 * activity's fields, and unbind() throws when repeated.
 */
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

public class ColumnCMarketBalanceActivity_ViewBinding implements Unbinder {
    private ColumnCMarketBalanceActivity target;
    /**
     * Seven of these nine views mirror an activity field. viewSameCategory and viewSameRating
     * exist only here, so unbind() has no other path to them.
     */
    private View viewAIndustry;
    private View viewARating;
    private View viewADeadline;
    private View viewBIndustry;
    private View viewBRating;
    private View viewBDeadline;
    private View viewBack;
    private View viewSameCategory;
    private View viewSameRating;
    @UiThread
    public ColumnCMarketBalanceActivity_ViewBinding(final ColumnCMarketBalanceActivity target, View source) {
        // target is final so the nine anonymous listeners can capture it; each one calls straight
        // into the activity.
        this.target = target;
        View view;
        // lineChartOne and lineChartTwo use the one-line chart type, and twoLineChartOne and
        // twoLineChartTwo use the two-line type, bound from ids ending one, two, three and four in
        // that order.
        target.lineChartOne = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one, "field 'lineChartOne'", ColumnCMarketBalanceLineView.class);
        target.lineChartTwo = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_two, "field 'lineChartTwo'", ColumnCMarketBalanceLineView.class);
        target.twoLineChartOne = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_three, "field 'twoLineChartOne'", ColumnCmarketBalanceTwoLineView.class);
        target.twoLineChartTwo = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_four, "field 'twoLineChartTwo'", ColumnCmarketBalanceTwoLineView.class);
        // R.id.sv_all is also bound by ColumnAMarketTypeActivity_ViewBinding, where it is named
        // allScrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_all, "field 'scrollView'", ScrollView.class);
        // sameCategoryRowOne and sameCategoryRowTwo come from ll_one_1 and ll_one_2, and
        // sameRatingRowOne and sameRatingRowTwo come from ll_two_1 and ll_two_2; swapping these
        // ids would swap which rows the activity fills.
        target.sameCategoryRowOne = Utils.findRequiredViewAsType(source, R.id.ll_one_1, "field 'sameCategoryRowOne'", LinearLayout.class);
        target.sameCategoryRowTwo = Utils.findRequiredViewAsType(source, R.id.ll_one_2, "field 'sameCategoryRowTwo'", LinearLayout.class);
        target.sameRatingRowOne = Utils.findRequiredViewAsType(source, R.id.ll_two_1, "field 'sameRatingRowOne'", LinearLayout.class);
        target.sameRatingRowTwo = Utils.findRequiredViewAsType(source, R.id.ll_two_2, "field 'sameRatingRowTwo'", LinearLayout.class);
        target.categoryGrid = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'categoryGrid'", LinearLayout.class);
        // Each A and B filter is a pair: a tv_ label bound as a plain field, then its ll_ row
        // bound as both a field and a click target.
        target.aIndustryText = Utils.findRequiredViewAsType(source, R.id.tv_a_industry, "field 'aIndustryText'", TextView.class);
        // The six filter rows all call onFilterItemClicked(v), so the passed view is the only thing
        // that tells the A and B filters apart.
        view = Utils.findRequiredView(source, R.id.ll_a_industry, "field 'aIndustryLayout' and method 'onFilterItemClicked'");
        // castView checks that the found view is a LinearLayout and throws with the field name if
        // it is not.
        target.aIndustryLayout = Utils.castView(view, R.id.ll_a_industry, "field 'aIndustryLayout'", LinearLayout.class);
        viewAIndustry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterItemClicked(v);
            }
        });
        target.aRatingText = Utils.findRequiredViewAsType(source, R.id.tv_a_rating, "field 'aRatingText'", TextView.class);
        // The rating filter follows the same label-then-row order as industry.
        view = Utils.findRequiredView(source, R.id.ll_a_rating, "field 'aRatingLayout' and method 'onFilterItemClicked'");
        target.aRatingLayout = Utils.castView(view, R.id.ll_a_rating, "field 'aRatingLayout'", LinearLayout.class);
        viewARating = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterItemClicked(v);
            }
        });
        target.aDeadlineText = Utils.findRequiredViewAsType(source, R.id.tv_a_deadline, "field 'aDeadlineText'", TextView.class);
        // Deadline is the third A filter; the B side below repeats industry, rating and deadline
        // with tv_b_ and ll_b_ ids.
        view = Utils.findRequiredView(source, R.id.ll_a_deadline, "field 'aDeadlineLayout' and method 'onFilterItemClicked'");
        target.aDeadlineLayout = Utils.castView(view, R.id.ll_a_deadline, "field 'aDeadlineLayout'", LinearLayout.class);
        viewADeadline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterItemClicked(v);
            }
        });
        target.bIndustryText = Utils.findRequiredViewAsType(source, R.id.tv_b_industry, "field 'bIndustryText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_b_industry, "field 'bIndustryLayout' and method 'onFilterItemClicked'");
        target.bIndustryLayout = Utils.castView(view, R.id.ll_b_industry, "field 'bIndustryLayout'", LinearLayout.class);
        viewBIndustry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterItemClicked(v);
            }
        });
        target.bRatingText = Utils.findRequiredViewAsType(source, R.id.tv_b_rating, "field 'bRatingText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_b_rating, "field 'bRatingLayout' and method 'onFilterItemClicked'");
        target.bRatingLayout = Utils.castView(view, R.id.ll_b_rating, "field 'bRatingLayout'", LinearLayout.class);
        viewBRating = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterItemClicked(v);
            }
        });
        target.bDeadlineText = Utils.findRequiredViewAsType(source, R.id.tv_b_deadline, "field 'bDeadlineText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_b_deadline, "field 'bDeadlineLayout' and method 'onFilterItemClicked'");
        target.bDeadlineLayout = Utils.castView(view, R.id.ll_b_deadline, "field 'bDeadlineLayout'", LinearLayout.class);
        viewBDeadline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterItemClicked(v);
            }
        });
        // The back arrow calls onBackClicked(v), not the filter rows' onFilterItemClicked(v).
        view = Utils.findRequiredView(source, R.id.iv_activity_column_cmarket_balance_back, "field 'backButton' and method 'onBackClicked'");
        target.backButton = Utils.castView(view, R.id.iv_activity_column_cmarket_balance_back, "field 'backButton'", ImageView.class);
        viewBack = view;
        // Repeat taps caught by the debounce are dropped before they reach onBackClicked().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked(v);
            }
        });
        // The navigation view and drawer layout are only stored; this binding sets no drawer
        // listener.
        target.drawerNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'drawerNavigationView'", NavigationView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.simpleDrawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        // loadingView must be an LVCircularRing, or the lookup throws.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.load_activity_news_details_loading, "field 'loadingView'", LVCircularRing.class);
        // The same-category and same-rating containers are bound only for their clicks, each to
        // its own handler, and have no activity field.
        view = Utils.findRequiredView(source, R.id.ll_activity_column_cmarket_balance_same_category, "method 'onSameCategoryClicked'");
        viewSameCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSameCategoryClicked(v);
            }
        });
        // onSameRatingClicked() receives the tapped container, like every handler in this binding.
        view = Utils.findRequiredView(source, R.id.ll_activity_column_cmarket_balance_same_rating, "method 'onSameRatingClicked'");
        viewSameRating = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSameRatingClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnCMarketBalanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind() hits the null check and throws.
        this.target = null;
        // Activity fields are nulled in binding order before the listeners are removed. The order
        // of these two blocks does not matter, because the saved views do not depend on the
        // fields.
        target.lineChartOne = null;
        target.lineChartTwo = null;
        target.twoLineChartOne = null;
        target.twoLineChartTwo = null;
        target.scrollView = null;
        target.sameCategoryRowOne = null;
        target.sameCategoryRowTwo = null;
        target.sameRatingRowOne = null;
        target.sameRatingRowTwo = null;
        target.categoryGrid = null;
        target.aIndustryText = null;
        target.aIndustryLayout = null;
        target.aRatingText = null;
        target.aRatingLayout = null;
        target.aDeadlineText = null;
        target.aDeadlineLayout = null;
        target.bIndustryText = null;
        target.bIndustryLayout = null;
        target.bRatingText = null;
        target.bRatingLayout = null;
        target.bDeadlineText = null;
        target.bDeadlineLayout = null;
        target.backButton = null;
        target.drawerNavigationView = null;
        target.drawerLayout = null;
        target.loadingView = null;
        // Listener removal covers all nine saved views, including the two that have no activity
        // field.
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
