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

/**
 * Binds the market details screen and wires thirteen taps to the activity. This covers the title
 * and value header, app bar, price and yield switch, three chart views, the history range tabs and
 * the bottom tab pager. Every id is required, so the layout must declare all of them.
 */
public class MarketDetailsActivity_ViewBinding implements Unbinder {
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

    /**
     * Must run on the main thread. If any lookup throws, fields bound before it stay set on the
     * activity and the later ones stay null.
     */
    @UiThread
    public MarketDetailsActivity_ViewBinding(final MarketDetailsActivity activity, View source ) {
        this.target=activity;
        activity.llTabChildChart= Utils.findRequiredViewAsType(source, R.id.ll_activity_market_details_child_tab_chart, "field 'llTabChildChart'", LinearLayout.class);
        activity.rlChoosePriceYield=Utils.findRequiredViewAsType(source, R.id.rl_activity_market_details_choose_price_yield, "field 'rlChoosePriceYield'", RelativeLayout.class);
        activity.llChildDesc=Utils.findRequiredViewAsType(source, R.id.ll_activity_market_details_child_tab_chart_desc, "field 'llChildDesc'", LinearLayout.class);
        activity.tvTitleName=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_title_name, "field 'tvTitleName'", TextView.class);
        activity.tvTitleValue=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_title_value, "field 'tvTitleValue'", TextView.class);
        activity.mAppBarLayout=Utils.findRequiredViewAsType(source, R.id.ab_activity_market_details_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        activity.ll_collapsing=Utils.findRequiredViewAsType(source, R.id.ll_collapsing, "field 'll_collapsing'", LinearLayout.class);
        // Lookups like this one take no class and do no cast, so these fields accept any View the
        // layout supplies.
        activity.mFLayout=Utils.findRequiredView(source, R.id.fl_activity_market_details_frame, "field 'mFLayout'");
        activity.mSwipeRefreshLayout=Utils.findRequiredViewAsType(source, R.id.swipeLayout_market_details_recycler, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.llList=Utils.findRequiredViewAsType(source, R.id.ll_activity_market_details_list, "field 'llList'", LinearLayout.class);
        activity.tvLeftTitle= Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_left_title, "field 'tvLeftTitle'", TextView.class);
        activity.horScrollview=Utils.findRequiredViewAsType(source, R.id.hor_activity_market_details_right, "field 'horScrollview'", CustomHorizontalScrollView.class);
        activity.llTopRoot=Utils.findRequiredViewAsType(source, R.id.ll_activity_market_details_top_root, "field 'llTopRoot'", LinearLayout.class);
        activity.tvTitleCn=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_title_cn, "field 'tvTitleCn'", TextView.class);
        activity.ivCollect=Utils.findRequiredViewAsType(source, R.id.iv_activity_market_details_bottom_collect, "field 'ivCollect'", ImageView.class);
        activity.recyclerContent=Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
        //子tab
        activity.vpMarketDetails=Utils.findRequiredViewAsType(source, R.id.vp_activity_market_details_bottom, "field 'vpMarketDetails'", ViewPager.class);
        activity.tbMarketDetails=Utils.findRequiredViewAsType(source, R.id.tab_activity_market_details_bottom, "field 'tbMarketDetails'", CustomSlidingTablayout.class);
        //折线图
        activity.chartHistoryAll=Utils.findRequiredViewAsType(source, R.id.chart_activity_market_details_top_line, "field 'chartHistoryAll'", HistoryDayView.class);
        // loadingWeb is looked up by an id named for news details, so this layout must declare
        // that id too, and the element must be an LVCircularRing.
        activity.loadingWeb=Utils.findRequiredViewAsType(source, R.id.load_activity_news_details_loading, "field 'loadingWeb'", LVCircularRing.class);
        // Each chart field is cast to its own chart class, so the element under each id must be an
        // HourDayView or a FiveDayView to match.
        activity.chartNowLine=Utils.findRequiredViewAsType(source, R.id.chart_activity_market_details_top_line_now, "field 'chartNowLine'", HourDayView.class);
        activity.chartFiveLine=Utils.findRequiredViewAsType(source, R.id.chart_activity_market_details_five_day, "field 'chartFiveLine'", FiveDayView.class);

        activity.tvValue1=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_value1, "field 'tvValue1'", TextView.class);
        activity.tvState=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_state, "field 'tvState'", TextView.class);
        activity.tvValue2=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_value2, "field 'tvValue2'", TextView.class);
        activity.tvValue3=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_value3, "field 'tvValue3'", TextView.class);
        activity.tvValue=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_value, "field 'tvValue'", TextView.class);
        activity.tv_RiseAndFal=Utils.findRequiredViewAsType(source, R.id.tv_RiseAndFal, "field 'tv_RiseAndFal'", TextView.class);
        activity.tvUsd=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_usd, "field 'tvUsd'", TextView.class);
        activity.tvType= Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_type, "field 'tvType'", TextView.class);

        // Price and yield each pair a TextView label with an untyped indicator view. The taps are
        // bound further down, on separate ll_ ids.
        activity.tvYield=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_choose_yield, "field 'tvYield'", TextView.class);
        activity.tvPrice=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_choose_price, "field 'tvPrice'", TextView.class);
        activity.viewYield=Utils.findRequiredView(source, R.id.view_activity_market_details_choose_yield, "field 'viewYield'");
        activity.viewPrice=Utils.findRequiredView(source, R.id.view_activity_market_details_choose_price, "field 'viewPrice'");

        // These two are untyped views. The six tab labels below are bound under their own tv_ ids.
        activity.llHistoryTabOne=Utils.findRequiredView(source, R.id.ll_activity_market_details_child_tab_chart_one, "field 'llHistoryTabOne'");
        activity.llHistoryTabTwo=Utils.findRequiredView(source, R.id.ll_activity_market_details_child_tab_chart_two, "field 'llHistoryTabTwo'");

        // Each range tab label is both a TextView field and a tap target, and the description
        // names both. All six follow one pattern: find, cast to TextView, keep the view, then
        // attach a debounced handler.
        View tvHistoryTabOneView = Utils.findRequiredView(source, R.id.tv_activity_market_details_child_tab_chart_one, "field 'tvHistoryTabOne' and method 'clickHistoryTabOne'");
        activity.tvHistoryTabOne = Utils.castView(tvHistoryTabOneView, R.id.tv_activity_market_details_child_tab_chart_one, "field 'tvHistoryTabOne'", TextView.class);
        this.tvHistoryTabOneView = tvHistoryTabOneView;
        // The debounce drops a second tap that lands before the main loop runs again, so a quick
        // double tap calls clickHistoryTabOne once.
        tvHistoryTabOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickHistoryTabOne();
            }
        });

        View tvHistoryTabTwoView = Utils.findRequiredView(source, R.id.tv_activity_market_details_child_tab_chart_two, "field 'tvHistoryTabTwo' and method 'clickHistoryTabTwo'");
        activity.tvHistoryTabTwo = Utils.castView(tvHistoryTabTwoView, R.id.tv_activity_market_details_child_tab_chart_two, "field 'tvHistoryTabTwo'", TextView.class);
        this.tvHistoryTabTwoView = tvHistoryTabTwoView;
        tvHistoryTabTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickHistoryTabTwo();
            }
        });

        View tvHistoryTabThreeView = Utils.findRequiredView(source, R.id.tv_activity_market_details_child_tab_chart_three, "field 'tvHistoryTabThree' and method 'clickHistoryTabThree'");
        activity.tvHistoryTabThree = Utils.castView(tvHistoryTabThreeView, R.id.tv_activity_market_details_child_tab_chart_three, "field 'tvHistoryTabThree'", TextView.class);
        this.tvHistoryTabThreeView = tvHistoryTabThreeView;
        tvHistoryTabThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickHistoryTabThree();
            }
        });

        // This label uses the _six id, but the indicator view bound to viewHistoryTabSix below
        // uses _four.
        View tvHistoryTabSixView = Utils.findRequiredView(source, R.id.tv_activity_market_details_child_tab_chart_six, "field 'tvHistoryTabSix' and method 'clickHistoryTabSix'");
        activity.tvHistoryTabSix = Utils.castView(tvHistoryTabSixView, R.id.tv_activity_market_details_child_tab_chart_six, "field 'tvHistoryTabSix'", TextView.class);
        this.tvHistoryTabSixView = tvHistoryTabSixView;
        tvHistoryTabSixView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickHistoryTabSix();
            }
        });

        View tvHistoryTabYearView = Utils.findRequiredView(source, R.id.tv_activity_market_details_child_tab_chart_year, "field 'tvHistoryTabYear' and method 'clickHistoryTabYear'");
        activity.tvHistoryTabYear = Utils.castView(tvHistoryTabYearView, R.id.tv_activity_market_details_child_tab_chart_year, "field 'tvHistoryTabYear'", TextView.class);
        this.tvHistoryTabYearView = tvHistoryTabYearView;
        tvHistoryTabYearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickHistoryTabYear();
            }
        });

        View tvHistoryTabAllView = Utils.findRequiredView(source, R.id.tv_activity_market_details_child_tab_chart_all, "field 'tvHistoryTabAll' and method 'clickHistoryTabAll'");
        activity.tvHistoryTabAll = Utils.castView(tvHistoryTabAllView, R.id.tv_activity_market_details_child_tab_chart_all, "field 'tvHistoryTabAll'", TextView.class);
        this.tvHistoryTabAllView = tvHistoryTabAllView;
        tvHistoryTabAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickHistoryTabAll();
            }
        });

        // Indicator views for the six range tabs. viewHistoryTabSix binds the _four id and
        // viewHistoryTabYear binds the _five id. When ids are renamed, these fields go by the
        // suffixes, not by their names.
        activity.viewHistoryTabOne=Utils.findRequiredView(source, R.id.view_activity_market_details_child_tab_chart_one, "field 'viewHistoryTabOne'");
        activity.viewHistoryTabTwo=Utils.findRequiredView(source, R.id.view_activity_market_details_child_tab_chart_two, "field 'viewHistoryTabTwo'");
        activity.viewHistoryTabThree=Utils.findRequiredView(source, R.id.view_activity_market_details_child_tab_chart_three, "field 'viewHistoryTabThree'");
        activity.viewHistoryTabSix=Utils.findRequiredView(source, R.id.view_activity_market_details_child_tab_chart_four, "field 'viewHistoryTabSix'");
        activity.viewHistoryTabYear=Utils.findRequiredView(source, R.id.view_activity_market_details_child_tab_chart_five, "field 'viewHistoryTabYear'");
        activity.viewHistoryTabAll=Utils.findRequiredView(source, R.id.view_activity_market_details_child_tab_chart_all, "field 'viewHistoryTabAll'");

        // The history chart's description row: one time text and four value texts, each cast to
        // TextView.
        activity.tvHistoryDescTime= Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_top_tab_history_chart_desc_time, "field 'tvHistoryDescTime'", TextView.class);
        activity.tvHistoryDescValue1=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_top_tab_history_chart_desc_value1, "field 'tvHistoryDescValue1'", TextView.class);
        activity.tvHistoryDescValue2=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_top_tab_history_chart_desc_value2, "field 'tvHistoryDescValue2'", TextView.class);
        activity.tvHistoryDescValue3=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_top_tab_history_chart_desc_value3, "field 'tvHistoryDescValue3'", TextView.class);
        activity.tvHistoryDescValue4=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_top_tab_history_chart_desc_value4, "field 'tvHistoryDescValue4'", TextView.class);
        activity.tvDescTime=Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_desc_value_time, "field 'tvDescTime'", TextView.class);

        activity.llNowDefaultDesc=Utils.findRequiredViewAsType(source, R.id.ll_now_chart_activity_market_details_default, "field 'llNowDefaultDesc'", LinearLayout.class);
        activity.tvNowDefaultDesc=Utils.findRequiredViewAsType(source, R.id.tv_now_chart_activity_market_details_desc, "field 'tvNowDefaultDesc'", TextView.class);
        // The field on the activity is jumpBondView, while the view kept here is
        // jumpBondFrameView. The element must be a FrameLayout, and a tap on it calls
        // clickTradeFragment.
        View jumpBondFrameView = Utils.findRequiredView(source, R.id.fl_bond_tab, "field 'jumpBondView' and method 'clickTradeFragment'");
        activity.jumpBondView = Utils.castView(jumpBondFrameView, R.id.fl_bond_tab, "field 'jumpBondView'", FrameLayout.class);
        this.jumpBondFrameView = jumpBondFrameView;
        jumpBondFrameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickTradeFragment();
            }
        });

        View backView = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "method 'back'");
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.back();
            }
        });

        // This layout has no field on the activity. Only its tap is bound, to startTable.
        View descTypeView = Utils.findRequiredView(source, R.id.ll_activity_market_details_desc_type, "method 'startTable'");
        this.descTypeView = descTypeView;
        descTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.startTable();
            }
        });

        View enterSearchView = Utils.findRequiredView(source, R.id.iv_activity_market_details_enter_search, "method 'enterMarketSearch'");
        this.enterSearchView = enterSearchView;
        enterSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.enterMarketSearch();
            }
        });

        // The price and yield taps are bound on the ll_ layouts, while tvPrice and tvYield above
        // are bound under separate tv_ ids.
        View choosePriceView = Utils.findRequiredView(source, R.id.ll_activity_market_details_choose_price, "method 'clickHistoryChartPrice'");
        this.choosePriceView = choosePriceView;
        choosePriceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickHistoryChartPrice();
            }
        });

        View chooseYieldView = Utils.findRequiredView(source, R.id.ll_activity_market_details_choose_yield, "method 'clickHistoryChartYield'");
        this.chooseYieldView = chooseYieldView;
        chooseYieldView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickHistoryChartYield();
            }
        });

        // The tap target is the ll_ collect layout, while ivCollect above is bound under a
        // separate iv_ id.
        View bottomCollectView = Utils.findRequiredView(source, R.id.ll_activity_market_details_bottom_collect, "method 'clickCollect'");
        this.bottomCollectView = bottomCollectView;
        bottomCollectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickCollect();
            }
        });
    }

    /**
     * Only target is cleared. The activity keeps every bound field, and all thirteen listeners
     * keep the activity they captured, so taps still reach it afterwards.
     */
    @Override
    public void unbind() {
        target = null;
    }
}
