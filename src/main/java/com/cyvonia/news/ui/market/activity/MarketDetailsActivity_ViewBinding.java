/*
 * Wires the market details screen. For each id it finds the view under a root view, casts it to
 * the type the activity field expects, and stores it on the activity. It then attaches debounced
 * click listeners that send taps on the range tabs, the bond frame, the back and search icons, the
 * category row, the price and yield choosers and the collect row to the activity's handlers. A
 * view that has both a field and a handler is found once and then cast, so one lookup feeds both.
 * The constructor must run on the main thread after the layout has been inflated under source.
 * unbind clears only the binding's activity reference.
 */
package com.cyvonia.news.ui.market.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.market.chart.line.FiveDayView;
import com.cyvonia.news.ui.market.chart.line.HistoryDayView;
import com.cyvonia.news.ui.market.chart.line.HourDayView;
import com.cyvonia.news.widget.LVCircularRing;
import com.cyvonia.news.widget.holist.CustomHorizontalScrollView;

public class MarketDetailsActivity_ViewBinding implements Unbinder {
    /**
     * target is set by the constructor and cleared by unbind. The other fields keep each view that
     * was given a click listener, under the name used for it here.
     */
    private  MarketDetailsActivity target;
    private  View  tvHistoryTabOneView;
    private  View  tvHistoryTabTwoView;
    private  View  tvHistoryTabThreeView;
    private  View  tvHistoryTabSixView;
    private  View  tvHistoryTabYearView;
    private  View  tvHistoryTabAllView;
    private  View  jumpBondFrameView;
    private  View  backView;
    private  View  descTypeView;
    private  View  enterSearchView;
    private  View  choosePriceView;
    private  View  chooseYieldView;
    private  View  bottomCollectView;

    @UiThread
    public MarketDetailsActivity_ViewBinding(final MarketDetailsActivity activity, View source ) {
        this.target=activity;
        // findRequiredViewAsType finds and casts in one step. If the element with this id were,
        // say, a FrameLayout instead of the LinearLayout asked for, it would throw an
        // IllegalStateException that carries the field description, and no later binding would
        // run.
        activity.chartTabLayout= Utils.findRequiredViewAsType(source, R.id.ll_activity_market_details_child_tab_chart, "field 'chartTabLayout'", LinearLayout.class);
        activity.choosePriceYieldLayout=Utils.findRequiredViewAsType(source, R.id.rl_activity_market_details_choose_price_yield, "field 'choosePriceYieldLayout'", RelativeLayout.class);
        activity.chartDescLayout=Utils.findRequiredViewAsType(source, R.id.ll_activity_market_details_child_tab_chart_desc, "field 'chartDescLayout'", LinearLayout.class);
        activity.titleNameView=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_title_name, "field 'titleNameView'", TextView.class);
        activity.titleValueView=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_title_value, "field 'titleValueView'", TextView.class);
        activity.appBarLayout=Utils.findRequiredViewAsType(source, R.id.ab_activity_market_details_appbar, "field 'appBarLayout'", AppBarLayout.class);
        activity.collapsingLayout=Utils.findRequiredViewAsType(source, R.id.ll_collapsing, "field 'collapsingLayout'", LinearLayout.class);
        // chartFrame is taken as a plain View. So are the yield and price indicators,
        // oneTabLayout, twoTabLayout and the six tab indicators, so these ids accept any view
        // class.
        activity.chartFrame=Utils.findRequiredView(source, R.id.fl_activity_market_details_frame, "field 'chartFrame'");
        activity.swipeRefreshLayout=Utils.findRequiredViewAsType(source, R.id.swipeLayout_market_details_recycler, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.listLayout=Utils.findRequiredViewAsType(source, R.id.ll_activity_market_details_list, "field 'listLayout'", LinearLayout.class);
        activity.leftTitleText= Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_left_title, "field 'leftTitleText'", TextView.class);
        // CustomHorizontalScrollView is an app widget, so the element with this id must be that
        // class or a subclass of it.
        activity.horizontalScroll=Utils.findRequiredViewAsType(source, R.id.hor_activity_market_details_right, "field 'horizontalScroll'", CustomHorizontalScrollView.class);
        activity.topRootLayout=Utils.findRequiredViewAsType(source, R.id.ll_activity_market_details_top_root, "field 'topRootLayout'", LinearLayout.class);
        activity.descTitleCn=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_title_cn, "field 'descTitleCn'", TextView.class);
        activity.collectButton=Utils.findRequiredViewAsType(source, R.id.iv_activity_market_details_bottom_collect, "field 'collectButton'", ImageView.class);
        activity.contentRecycler=Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'contentRecycler'", RecyclerView.class);
        //子tab
        activity.chartPager=Utils.findRequiredViewAsType(source, R.id.vp_activity_market_details_bottom, "field 'chartPager'", ViewPager.class);
        activity.bottomTabLayout=Utils.findRequiredViewAsType(source, R.id.tab_activity_market_details_bottom, "field 'bottomTabLayout'", CustomSlidingTablayout.class);
        //折线图
        activity.historyChart=Utils.findRequiredViewAsType(source, R.id.chart_activity_market_details_top_line, "field 'historyChart'", HistoryDayView.class);
        // loadingView is looked up by an id named for news details, so this layout must declare
        // that id too, and the element must be an LVCircularRing.
        activity.loadingView=Utils.findRequiredViewAsType(source, R.id.load_activity_news_details_loading, "field 'loadingView'", LVCircularRing.class);
        // The hour, five-day and history charts each have their own id and are checked against
        // their own chart class. Swapping two chart elements in the layout therefore throws here.
        activity.hourChart=Utils.findRequiredViewAsType(source, R.id.chart_activity_market_details_top_line_now, "field 'hourChart'", HourDayView.class);
        activity.fiveDayChart=Utils.findRequiredViewAsType(source, R.id.chart_activity_market_details_five_day, "field 'fiveDayChart'", FiveDayView.class);

        // priceText is bound to the desc_value id with no number, and riseAndFallText to the id
        // tv_RiseAndFal. A layout rename must keep these exact spellings, or the lookup throws.
        activity.value1Text=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_value1, "field 'value1Text'", TextView.class);
        activity.stateText=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_state, "field 'stateText'", TextView.class);
        activity.value2Text=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_value2, "field 'value2Text'", TextView.class);
        activity.value3Text=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_value3, "field 'value3Text'", TextView.class);
        activity.priceText=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_value, "field 'priceText'", TextView.class);
        activity.riseAndFallText=Utils.findRequiredViewAsType(source, R.id.tv_RiseAndFal, "field 'riseAndFallText'", TextView.class);
        activity.usdText=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_usd, "field 'usdText'", TextView.class);
        activity.typeText= Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_type, "field 'typeText'", TextView.class);

        // The price and yield labels and their indicators are stored only as fields. Their taps
        // are handled further down, on separate ll_ layouts.
        activity.yieldTabText=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_choose_yield, "field 'yieldTabText'", TextView.class);
        activity.priceTabText=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_choose_price, "field 'priceTabText'", TextView.class);
        activity.yieldIndicator=Utils.findRequiredView(source, R.id.view_activity_market_details_choose_yield, "field 'yieldIndicator'");
        activity.priceIndicator=Utils.findRequiredView(source, R.id.view_activity_market_details_choose_price, "field 'priceIndicator'");

        activity.oneTabLayout=Utils.findRequiredView(source, R.id.ll_activity_market_details_child_tab_chart_one, "field 'oneTabLayout'");
        activity.twoTabLayout=Utils.findRequiredView(source, R.id.ll_activity_market_details_child_tab_chart_two, "field 'twoTabLayout'");

        // The view is found once, with a description that names both the field and the handler,
        // and is then cast to TextView. castView throws with the field description if the class
        // differs. The listener is attached only after the cast succeeds, so a wrong class never
        // leaves a tab handler behind.
        View tvHistoryTabOneView = Utils.findRequiredView(source, R.id.tv_activity_market_details_child_tab_chart_one, "field 'oneTabText' and method 'onOneTabClick'");
        activity.oneTabText = Utils.castView(tvHistoryTabOneView, R.id.tv_activity_market_details_child_tab_chart_one, "field 'oneTabText'", TextView.class);
        this.tvHistoryTabOneView = tvHistoryTabOneView;
        // The debounce drops a second tap that lands before the main loop runs again, so a quick
        // double tap calls onOneTabClick once.
        tvHistoryTabOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onOneTabClick(v);
            }
        });

        // Each range tab repeats the same steps: find, cast, store on the activity, keep in this
        // binding, attach a listener. A new tab needs an id, a field, a handler and a matching
        // indicator in the block below.
        View tvHistoryTabTwoView = Utils.findRequiredView(source, R.id.tv_activity_market_details_child_tab_chart_two, "field 'twoTabText' and method 'onTwoTabClick'");
        activity.twoTabText = Utils.castView(tvHistoryTabTwoView, R.id.tv_activity_market_details_child_tab_chart_two, "field 'twoTabText'", TextView.class);
        this.tvHistoryTabTwoView = tvHistoryTabTwoView;
        tvHistoryTabTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onTwoTabClick(v);
            }
        });

        // A tap on the third range tab calls onThreeTabClick. Its label and indicator both use the
        // _three id suffix.
        View tvHistoryTabThreeView = Utils.findRequiredView(source, R.id.tv_activity_market_details_child_tab_chart_three, "field 'threeTabText' and method 'onThreeTabClick'");
        activity.threeTabText = Utils.castView(tvHistoryTabThreeView, R.id.tv_activity_market_details_child_tab_chart_three, "field 'threeTabText'", TextView.class);
        this.tvHistoryTabThreeView = tvHistoryTabThreeView;
        tvHistoryTabThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onThreeTabClick(v);
            }
        });

        // This label uses the _six id, but the indicator view bound to sixTabIndicator below
        // uses _four.
        View tvHistoryTabSixView = Utils.findRequiredView(source, R.id.tv_activity_market_details_child_tab_chart_six, "field 'sixTabText' and method 'onSixTabClick'");
        activity.sixTabText = Utils.castView(tvHistoryTabSixView, R.id.tv_activity_market_details_child_tab_chart_six, "field 'sixTabText'", TextView.class);
        this.tvHistoryTabSixView = tvHistoryTabSixView;
        tvHistoryTabSixView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onSixTabClick(v);
            }
        });

        View tvHistoryTabYearView = Utils.findRequiredView(source, R.id.tv_activity_market_details_child_tab_chart_year, "field 'yearTabText' and method 'onYearTabClick'");
        activity.yearTabText = Utils.castView(tvHistoryTabYearView, R.id.tv_activity_market_details_child_tab_chart_year, "field 'yearTabText'", TextView.class);
        this.tvHistoryTabYearView = tvHistoryTabYearView;
        tvHistoryTabYearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onYearTabClick(v);
            }
        });

        // The all tab is the last of the range tabs wired here. Its label and its indicator both
        // use the _all suffix.
        View tvHistoryTabAllView = Utils.findRequiredView(source, R.id.tv_activity_market_details_child_tab_chart_all, "field 'allTabText' and method 'onAllTabClick'");
        activity.allTabText = Utils.castView(tvHistoryTabAllView, R.id.tv_activity_market_details_child_tab_chart_all, "field 'allTabText'", TextView.class);
        this.tvHistoryTabAllView = tvHistoryTabAllView;
        tvHistoryTabAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onAllTabClick(v);
            }
        });

        // Indicator views for the six range tabs. sixTabIndicator binds the _four id and
        // yearTabIndicator binds the _five id. When ids are renamed, these fields go by the
        // suffixes, not by their names.
        activity.oneTabIndicator=Utils.findRequiredView(source, R.id.view_activity_market_details_child_tab_chart_one, "field 'oneTabIndicator'");
        activity.twoTabIndicator=Utils.findRequiredView(source, R.id.view_activity_market_details_child_tab_chart_two, "field 'twoTabIndicator'");
        activity.threeTabIndicator=Utils.findRequiredView(source, R.id.view_activity_market_details_child_tab_chart_three, "field 'threeTabIndicator'");
        activity.sixTabIndicator=Utils.findRequiredView(source, R.id.view_activity_market_details_child_tab_chart_four, "field 'sixTabIndicator'");
        activity.yearTabIndicator=Utils.findRequiredView(source, R.id.view_activity_market_details_child_tab_chart_five, "field 'yearTabIndicator'");
        activity.allTabIndicator=Utils.findRequiredView(source, R.id.view_activity_market_details_child_tab_chart_all, "field 'allTabIndicator'");

        // The history description row holds a time text and four value texts. All five are
        // required, so the layout must declare every one of these ids.
        activity.historyTimeText= Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_top_tab_history_chart_desc_time, "field 'historyTimeText'", TextView.class);
        activity.historyValue1Text=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_top_tab_history_chart_desc_value1, "field 'historyValue1Text'", TextView.class);
        activity.historyValue2Text=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_top_tab_history_chart_desc_value2, "field 'historyValue2Text'", TextView.class);
        activity.historyValue3Text=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_top_tab_history_chart_desc_value3, "field 'historyValue3Text'", TextView.class);
        activity.historyValue4Text=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_top_tab_history_chart_desc_value4, "field 'historyValue4Text'", TextView.class);
        activity.valueTimeText=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_value_time, "field 'valueTimeText'", TextView.class);

        // These two ids start with ll_now_chart and tv_now_chart instead of the activity prefix,
        // so a search for the activity's id prefix will not find them.
        activity.nowChartDescLayout=Utils.findRequiredViewAsType(source, R.id.ll_now_chart_activity_market_details_default, "field 'nowChartDescLayout'", LinearLayout.class);
        activity.nowChartDesc=Utils.findRequiredViewAsType(source, R.id.tv_now_chart_activity_market_details_desc, "field 'nowChartDesc'", TextView.class);
        // The field on the activity is bondTabFrame, while the view kept here is
        // jumpBondFrameView. The element must be a FrameLayout, and a tap on it calls
        // onTradeBondClick.
        View jumpBondFrameView = Utils.findRequiredView(source, R.id.fl_bond_tab, "field 'bondTabFrame' and method 'onTradeBondClick'");
        activity.bondTabFrame = Utils.castView(jumpBondFrameView, R.id.fl_bond_tab, "field 'bondTabFrame'", FrameLayout.class);
        this.jumpBondFrameView = jumpBondFrameView;
        jumpBondFrameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onTradeBondClick(v);
            }
        });

        // backView and the views wired after it carry only a handler. Their descriptions name only
        // the method, and the activity gets no field for them.
        View backView = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "method 'onBackClick'");
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onBackClick(v);
            }
        });

        // This binding sets no field for this layout. Only its tap is bound, to onCategoryClick.
        View descTypeView = Utils.findRequiredView(source, R.id.ll_activity_market_details_desc_type, "method 'onCategoryClick'");
        this.descTypeView = descTypeView;
        descTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onCategoryClick(v);
            }
        });

        // Like every other listener here, the search listener uses the debounce flag that all
        // DebouncingOnClickListener instances share. A tap on it right after a tap on any other
        // bound view is dropped until the main thread runs the queued re-enable.
        View enterSearchView = Utils.findRequiredView(source, R.id.iv_activity_market_details_enter_search, "method 'onSearchClick'");
        this.enterSearchView = enterSearchView;
        enterSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onSearchClick(v);
            }
        });

        // The price and yield taps are bound on the ll_ layouts, while priceTabText and yieldTabText above
        // are bound under separate tv_ ids.
        View choosePriceView = Utils.findRequiredView(source, R.id.ll_activity_market_details_choose_price, "method 'onChoosePriceClick'");
        // The chooser taps are bound to ll_ layouts. The tv_ labels and view_ indicators inside
        // them get no listener from this binding.
        this.choosePriceView = choosePriceView;
        choosePriceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onChoosePriceClick(v);
            }
        });

        View chooseYieldView = Utils.findRequiredView(source, R.id.ll_activity_market_details_choose_yield, "method 'onChooseYieldClick'");
        this.chooseYieldView = chooseYieldView;
        chooseYieldView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onChooseYieldClick(v);
            }
        });

        // The tap target is the ll_ collect layout, while collectButton above is bound under a
        // separate iv_ id.
        View bottomCollectView = Utils.findRequiredView(source, R.id.ll_activity_market_details_bottom_collect, "method 'onBottomCollectClick'");
        this.bottomCollectView = bottomCollectView;
        bottomCollectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onBottomCollectClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        target = null;
    }
}
