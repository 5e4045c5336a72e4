/*
 * Shows a quote screen for a single market series: a header of latest figures, a line chart whose
 * range is picked by six text tabs, and a two-page pager of fragments below. initView finds the
 * views, builds the pager, sets up both charts, then sends two signed requests through the
 * presenter, one for the latest quote and one for the chart series of the default range. The
 * presenter answers through returnLatestUsDollarIndexList, which fills the header, and
 * returnUsDollarIndexList, which reads the shared currentRange field to decide which of the two
 * charts gets the list. The app bar offset turns swipe-to-refresh on or off, and a pull only stops
 * the spinner.
 */
package com.cyvonia.news.ui.column.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.data.Entry;
import com.google.android.material.appbar.AppBarLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtListBase;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketUSIndexHourLineView;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketUSIndexLineView;
import com.cyvonia.news.ui.column.fragment.ColumnUSIndexExchangeRateViewFragment;
import com.cyvonia.news.ui.column.fragment.ColumnUSIndexHistoricalPriceViewFragment;
import com.cyvonia.news.ui.market.contract.MarketUSIndexContract;
import com.cyvonia.news.ui.market.model.MarketUSIndexModel;
import com.cyvonia.news.ui.market.presenter.MarketUSIndexPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.LVCircularRing;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.SpUtils;

import dialogs.DialogUtils2;

/**
 * Acts as the presenter's view and as the selection listener for both charts. The selection
 * callbacks near the end are empty, so touching a chart point has no effect here.
 */
public class ColumnEMarketUSIndexActivity extends BaseActivity<MarketUSIndexPresenter, MarketUSIndexModel> implements MarketUSIndexContract.View, ColumnCMarketUSIndexLineView.SelectionListener, ColumnCMarketUSIndexHourLineView.SelectionListener {

    /**
     * fragments and titles are parallel lists filled together by setupTabs, so index i of one
     * pairs with index i of the other in the pager adapter.
     */
    List fragments = new ArrayList<>();
    List titles = new ArrayList<>();
    private final List unusedList = new ArrayList<>();
    private final String usIndexCode = "1541";
    /**
     * tabTitles and tabKeys are read by the same index in setupTabs. A new page needs an entry in
     * both arrays at the same position and a matching case in its switch.
     */
    private final String[] tabTitles = {"历史价格", "兑换汇率"};
    private final String[] tabKeys = {"lishi", "duihuan"};
    ViewPager viewPager;
    CustomSlidingTablayout tabLayout;
    private BaseFragmentAdapter pagerAdapter;
    SwipeRefreshLayout swipeLayout;
    private boolean refreshFinished;
    /**
     * These tab views resolve to the same ids as the tv* range labels below, so a click delivers
     * the label itself to switchRangeTab.
     */
    private View backButton;
    private View timeSharingTab;
    private View fiveDayTab;
    private View threeMonthTab;
    private View sixMonthTab;
    private View yearTab;
    private View allTab;
    /**
     * Each key is sent as the "type" request parameter. Index 0 is the time-sharing range, index 2
     * is the startup range, and index 5 is the all range.
     */
    private final String[] rangeKeys = {"fs", "five_day", "one_month", "six_month", "one_year", "all"};
    /**
     * Label passed to the charts with the data, and the value "hour" routes a response to
     * hourLineChart. It starts as "oneMonth" to match the rangeKeys[2] request in initView, so the
     * first response goes to lineChart.
     */
    private String currentRange = "oneMonth";
    ColumnCMarketUSIndexLineView lineChart;
    ColumnCMarketUSIndexHourLineView hourLineChart;
    LVCircularRing loadingView;
    TextView tvTimeSharing;
    TextView tvFiveDay;
    TextView tvThreeMonth;
    TextView tvSixMonth;
    TextView tvYear;
    TextView tvAll;
    TextView tvPrice;
    TextView tvChange;
    TextView tvChangePercent;
    TextView tvOpening;
    TextView tvYesterdayIncome;
    TextView tvVolume;
    TextView tvHighest;
    TextView tvLowest;
    TextView tvChangeAmount;
    TextView tv52WeekHighest;
    TextView tv52WeekLowest;
    TextView tvDelayedData;
    AppBarLayout appBarLayout;
    private void closePage() {
        finish();
    }

    /**
     * Each lookup goes through the activity, so this must run after the layout from getLayoutId
     * has been inflated. Every later setup step depends on the fields assigned here.
     */
    private void initViews(View contentView) {
        lineChart = findViewById(R.id.chart_activity_US_index_line);
        hourLineChart = findViewById(R.id.chart_activity_US_index_hour_line);
        loadingView = findViewById(R.id.load_activity_news_details_loading);
        tvTimeSharing = findViewById(R.id.tv_activity_column_emarket_us_index_child_tab_chart_time_sharing);
        tvFiveDay = findViewById(R.id.tv_activity_column_emarket_us_index_child_tab_chart_five_day);
        tvThreeMonth = findViewById(R.id.tv_activity_column_emarket_us_index_child_tab_chart_three);
        tvSixMonth = findViewById(R.id.tv_activity_column_emarket_us_index_child_tab_chart_six);
        tvYear = findViewById(R.id.tv_activity_column_emarket_us_index_child_tab_chart_year);
        tvAll = findViewById(R.id.tv_activity_column_emarket_us_index_child_tab_chart_all);
        tvPrice = findViewById(R.id.tv_price);
        tvChange = findViewById(R.id.tv_change);
        tvChangePercent = findViewById(R.id.tv_change_percent);
        tvOpening = findViewById(R.id.tv_dec_opening);
        tvYesterdayIncome = findViewById(R.id.tv_dec_yesterday_income);
        tvVolume = findViewById(R.id.tv_dec_volume);
        tvHighest = findViewById(R.id.tv_dec_highest);
        tvLowest = findViewById(R.id.tv_dec_lowest);
        tvChangeAmount = findViewById(R.id.tv_dec_change_amount);
        tv52WeekHighest = findViewById(R.id.tv_dec_52_highest);
        tv52WeekLowest = findViewById(R.id.tv_dec_52_lowest);
        tvDelayedData = findViewById(R.id.tv_dec_delayed_data);
        viewPager = findViewById(R.id.vp_activity_column_emarket_us_index_bottom);
        tabLayout = findViewById(R.id.tab_activity_column_emarket_us_index_bottom);
        swipeLayout = findViewById(R.id.swipeLayout_column_emarket_us_index_recycler);

        appBarLayout = findViewById(R.id.ab_activity_column_emarket_us_index_appbar);
        backButton = findViewById(R.id.iv_activity_column_emarket_us_index_back);
        timeSharingTab = findViewById(R.id.tv_activity_column_emarket_us_index_child_tab_chart_time_sharing);
        fiveDayTab = findViewById(R.id.tv_activity_column_emarket_us_index_child_tab_chart_five_day);
        threeMonthTab = findViewById(R.id.tv_activity_column_emarket_us_index_child_tab_chart_three);
        sixMonthTab = findViewById(R.id.tv_activity_column_emarket_us_index_child_tab_chart_six);
        yearTab = findViewById(R.id.tv_activity_column_emarket_us_index_child_tab_chart_year);
        allTab = findViewById(R.id.tv_activity_column_emarket_us_index_child_tab_chart_all);

        // All six range handlers end in switchRangeTab, which tells the tabs apart by the id of
        // the clicked view.
        backButton.setOnClickListener(this::onBackClick);
        timeSharingTab.setOnClickListener(this::onTimeSharingClick);
        fiveDayTab.setOnClickListener(this::onFiveDayClick);
        threeMonthTab.setOnClickListener(this::onThreeMonthClick);
        sixMonthTab.setOnClickListener(this::onSixMonthClick);
        yearTab.setOnClickListener(this::onYearClick);
        allTab.setOnClickListener(this::onAllClick);

    }

    /**
     * Builds a new fragment and attaches its arguments before the adapter adds it to the pager.
     * The exchange-rate page below gets the same two arguments.
     */
    private ColumnUSIndexHistoricalPriceViewFragment createHistoricalPriceFragment() {
        ColumnUSIndexHistoricalPriceViewFragment fragment = new ColumnUSIndexHistoricalPriceViewFragment();
        Bundle args = new Bundle();
        args.putString("type", "all");
        args.putString("category", "all");
        fragment.setArguments(args);
        return fragment;
    }

    private ColumnUSIndexExchangeRateViewFragment createExchangeRateFragment() {
        ColumnUSIndexExchangeRateViewFragment fragment = new ColumnUSIndexExchangeRateViewFragment();
        Bundle args = new Bundle();
        args.putString("type", "all");
        args.putString("category", "all");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds a listener that decides, on each app bar offset change, whether the swipe layout may
     * start a refresh.
     */
    private void setupAppBarListener() {
        try {
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    float absOffset = Float.valueOf(Math.abs(verticalOffset));
                    float totalScrollRange = Float.valueOf(appBarLayout.getTotalScrollRange());
                    int totalScrollRange1 = appBarLayout.getTotalScrollRange();
                    absOffset = Math.abs(verticalOffset);

                    // Pull-to-refresh is only allowed while the app bar is fully expanded
                    if (verticalOffset >= 0) {
                        getSwipeLayout(ColumnEMarketUSIndexActivity.this).setRefreshing(false);
                        getSwipeLayout(ColumnEMarketUSIndexActivity.this).setEnabled(true);
                    } else {
                        getSwipeLayout(ColumnEMarketUSIndexActivity.this).setRefreshing(false);
                        getSwipeLayout(ColumnEMarketUSIndexActivity.this).setEnabled(false);
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Shows and animates the loading ring, then requests the series for one range. The ring is
     * hidden again only in returnUsDollarIndexList.
     */
    private void loadChartData(String type) {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setViewColor(Color.parseColor("#2E87FF"));
        loadingView.startAnim();
        Map<String, Object> allParams = new HashMap<>();
        allParams.put("access_token", MyApplication.accessToken);
        allParams.put("type", type);
        allParams.put("platform", "android");
        allParams.put("tradition_chinese", MyApplication.initialState);

        // The joined string follows the iteration order of the map that sortParams returns, so
        // that call has to come before the loop.
        allParams = ParamSigner.sortParams(allParams);
        // Joins the parameters as key=value pairs separated by '&' to build the request token
        String sortRule = "";
        // The separator goes in front of every pair except the first, which is why the check is on
        // the empty string. For example, entries a=1 and b=2 give "a=1&b=2". A null value is
        // written as the text "null" by string concatenation.
        for (Map.Entry<String, Object> stringStringEntry : allParams.entrySet()) {
            if (!sortRule.equals("")) {
                sortRule += "&";
            }
            sortRule += stringStringEntry.getKey() + "=" + stringStringEntry.getValue();
        }
        // The token is added only after the string is built, so it is never part of the text it
        // was computed from.
        allParams.put("token", MyApplication.computeSignature(sortRule));

        mPresenter.getUsDollarIndexList(allParams);
    }

    /**
     * Builds a signed request for the latest quote the same way loadChartData does, but without a
     * "type" entry. Its answer arrives in returnLatestUsDollarIndexList.
     */
    private void loadLatestData() {
        Map<String, Object> allParams = new HashMap<>();
        allParams.put("access_token", MyApplication.accessToken);
        allParams.put("platform", "android");
        allParams.put("tradition_chinese", MyApplication.initialState);

        allParams = ParamSigner.sortParams(allParams);
        String sortRule = "";
        for (Map.Entry<String, Object> stringStringEntry : allParams.entrySet()) {
            if (!sortRule.equals("")) {
                sortRule += "&";
            }
            sortRule += stringStringEntry.getKey() + "=" + stringStringEntry.getValue();
        }
        allParams.put("token", MyApplication.computeSignature(sortRule));

        mPresenter.getLatestUsDollarIndexList(allParams);
    }

    /**
     * A pull goes through triggerRefresh to finishRefresh, which stops the spinner and sets
     * refreshFinished. No request is sent on this path.
     */
    private void setupSwipeRefresh() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                triggerRefresh(ColumnEMarketUSIndexActivity.this);
            }
        });
    }

    /**
     * Adds one title and one fragment for each tab key, then binds the adapter to the pager and
     * the pager to the tab strip. The lists are appended to and never cleared, so a second call
     * would double the pages. The gutter is removed after the adapter is set.
     */
    private void setupTabs() {
        for (int index = 0; index < tabTitles.length; index++) {
            titles.add(tabTitles[index]);
            switch (tabKeys[index]) {
                case "lishi":
                    fragments.add(createHistoricalPriceFragment());
                    break;
                case "duihuan":
                    fragments.add(createExchangeRateFragment());
                    break;
                default:
                    break;
            }
        }
        // The adapter is created on the first call. Later calls hand it the lists again instead of
        // building a new adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        } else {
            pagerAdapter.setFragments(getSupportFragmentManager(), fragments, titles);
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        removePagerGutter(viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_emarket_us_index;
    }

    /**
     * Links this view and the model to the presenter. All requests in this class go through
     * mPresenter, so this link has to exist before initView sends them.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * The order matters here: views first, because every later step uses them, then the pager and
     * refresh setup, then chart setup, and requests last, so each response finds configured
     * charts.
     */
    @Override
    public void initView() {


        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);

        swipeLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // The spinner shows from the start. It is cleared by the first app bar offset callback or
        // by a pull, not by either response.
        swipeLayout.setRefreshing(true);

        Typeface robotoTypeface = ResourcesCompat.getFont(this, R.font.oswald_regular);
        tvPrice.setTypeface(robotoTypeface);
        tvChange.setTypeface(robotoTypeface);
        tvChangePercent.setTypeface(robotoTypeface);

        // The stored value defaults to 0 when absent, and only -1 shows the prompt dialog.
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1) {
            DialogUtils2.showLoginFirstPromptDialog(this);
        }

        setupTabs();

        setupSwipeRefresh();

        // Both charts are set up with this activity as their selection listener before any data
        // request is made.
        hourLineChart.init(true, this);
        lineChart.setupChart(true, this);

        setupAppBarListener();

        loadLatestData();
        // Requests the same range that the three-month label selects in switchRangeTab, matching
        // the initial currentRange.
        loadChartData(rangeKeys[2]);
    }

    /**
     * These contract hooks are empty. Loading is shown through loadingView and swipeLayout
     * instead.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }


    /**
     * These static helpers let the anonymous listeners reach the swipe layout and finishRefresh
     * through an explicit activity reference.
     */
    static SwipeRefreshLayout getSwipeLayout(ColumnEMarketUSIndexActivity activity) {
        return activity.swipeLayout;
    }

    static void triggerRefresh(ColumnEMarketUSIndexActivity activity) {
        activity.finishRefresh();
    }

    void onBackClick(View view) {
        closePage();
    }

    /**
     * All six handlers pass the clicked view on unchanged, and switchRangeTab tells them apart by
     * its id.
     */
    private void onTimeSharingClick(View view) {
        switchRangeTab(view);
    }

    private void onFiveDayClick(View view) {
        switchRangeTab(view);
    }

    private void onThreeMonthClick(View view) {
        switchRangeTab(view);
    }

    private void onSixMonthClick(View view) {
        switchRangeTab(view);
    }

    private void onYearClick(View view) {
        switchRangeTab(view);
    }

    private void onAllClick(View view) {
        switchRangeTab(view);
    }

    /**
     * Dispatches on the clicked view's id, so all six tab handlers can share this method. The
     * chosen tab gets tv_desc_color and bold, and the other five get tv_desc_color_868686 and
     * normal. currentRange is assigned before loadChartData because returnUsDollarIndexList reads
     * it when the response arrives to pick the chart. After a quick second click the presenter
     * drops the earlier pending response, so only the chosen tab's range is drawn.
     */
    void switchRangeTab(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_column_emarket_us_index_child_tab_chart_all: {
                tvAll.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color));
                tvAll.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD));
                tvTimeSharing.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvTimeSharing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvFiveDay.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvFiveDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvThreeMonth.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvThreeMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvSixMonth.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvSixMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYear.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvYear.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                this.hourLineChart.setVisibility(View.GONE);
                this.lineChart.setVisibility(View.VISIBLE);
                this.currentRange = "all";
                this.loadChartData(this.rangeKeys[5]);
                break;
            }
            case R.id.tv_activity_column_emarket_us_index_child_tab_chart_five_day: {
                tvFiveDay.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color));
                tvFiveDay.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD));
                tvTimeSharing.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvTimeSharing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvThreeMonth.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvThreeMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvSixMonth.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvSixMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYear.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvYear.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvAll.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                this.hourLineChart.setVisibility(View.GONE);
                this.lineChart.setVisibility(View.VISIBLE);
                this.currentRange = "fiveDay";
                this.loadChartData(this.rangeKeys[1]);
                break;
            }
            case R.id.tv_activity_column_emarket_us_index_child_tab_chart_six: {
                tvSixMonth.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color));
                tvSixMonth.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD));
                tvTimeSharing.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvTimeSharing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvFiveDay.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvFiveDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvThreeMonth.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvThreeMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYear.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvYear.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvAll.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                this.hourLineChart.setVisibility(View.GONE);
                this.lineChart.setVisibility(View.VISIBLE);
                this.currentRange = "sixMonth";
                this.loadChartData(this.rangeKeys[3]);
                break;
            }
            // This tab sends rangeKeys[2] with the label "oneMonth", the same pair initView uses
            // at startup.
            case R.id.tv_activity_column_emarket_us_index_child_tab_chart_three: {
                tvThreeMonth.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color));
                tvThreeMonth.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD));
                tvTimeSharing.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvTimeSharing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvFiveDay.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvFiveDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvSixMonth.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvSixMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYear.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvYear.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvAll.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                this.hourLineChart.setVisibility(View.GONE);
                this.lineChart.setVisibility(View.VISIBLE);
                this.currentRange = "oneMonth";
                this.loadChartData(this.rangeKeys[2]);
                break;
            }
            // This is the only case that shows hourLineChart and hides lineChart. Its "hour" label
            // is what returnUsDollarIndexList checks to route the data.
            case R.id.tv_activity_column_emarket_us_index_child_tab_chart_time_sharing: {
                tvTimeSharing.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color));
                tvTimeSharing.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD));
                tvFiveDay.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvFiveDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvThreeMonth.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvThreeMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvSixMonth.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvSixMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYear.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvYear.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvAll.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                this.hourLineChart.setVisibility(View.VISIBLE);
                this.lineChart.setVisibility(View.GONE);
                this.currentRange = "hour";
                this.loadChartData(this.rangeKeys[0]);
                break;
            }
            case R.id.tv_activity_column_emarket_us_index_child_tab_chart_year: {
                tvYear.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color));
                tvYear.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD));
                tvTimeSharing.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvTimeSharing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvFiveDay.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvFiveDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvThreeMonth.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvThreeMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvSixMonth.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvSixMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvAll.setTextColor(ContextCompat.getColor(this,R.color.tv_desc_color_868686));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                this.hourLineChart.setVisibility(View.GONE);
                this.lineChart.setVisibility(View.VISIBLE);
                this.currentRange = "year";
                this.loadChartData(this.rangeKeys[4]);
                break;
            }
            // A view with an id outside these six changes nothing and sends no request.
            default:
                break;
        }
    }

    /**
     * The null check lets this run safely even if it is called before initViews has assigned
     * swipeLayout.
     */
    private void finishRefresh() {
        refreshFinished = true;
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    /**
     * Fills the header only when the response is non-null, has code 200 and carries data.
     * Otherwise the previous text stays.
     */
    @Override
    public void returnLatestUsDollarIndexList(BaseMarketNationalDebtDetailsBase data) {
        if (data != null && data.getCode() == 200 && data.getData() != null) {
            tvPrice.setText(data.getData().getPrice());
            tvChange.setText(data.getData().getChange());
            tvChangePercent.setText(data.getData().getChange_percent());

            // The color depends only on whether the change text contains a minus sign. For
            // example, "0.35" and "0" turn red, while "-0.12" turns green.
            if (!data.getData().getChange().contains("-")) {
                tvPrice.setTextColor(getResources().getColor(R.color.tv_desc_color_red_F53232));
                tvChange.setTextColor(getResources().getColor(R.color.tv_desc_color_red_F53232));
                tvChangePercent.setTextColor(getResources().getColor(R.color.tv_desc_color_red_F53232));
            } else {
                tvPrice.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                tvChange.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                tvChangePercent.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }

            // The values go in by getter, not by view name. tvVolume shows the three-month deal
            // figure, tvChangeAmount shows the one-year change percent, and tvDelayedData shows
            // the time string.
            tvOpening.setText(data.getData().getOpen());
            tvYesterdayIncome.setText(data.getData().getYesterday_close());
            tvVolume.setText(data.getData().getThree_months_deal());
            tvHighest.setText(data.getData().getHigh());
            tvLowest.setText(data.getData().getLow());
            tvChangeAmount.setText(data.getData().getOne_year_change_percent());
            tv52WeekHighest.setText(data.getData().getWeeks_52_high());
            tv52WeekLowest.setText(data.getData().getWeeks_52_low());
            tvDelayedData.setText(data.getData().getTime());
        }
    }

    /**
     * Reads currentRange when the answer arrives, not when the request was made, to choose the
     * chart.
     */
    @Override
    public void returnUsDollarIndexList(BaseDataListBean data) {
        // A non-200 code or a missing list returns before the ring is stopped, so the ring keeps
        // spinning until a later answer gets through.
        if (data.getCode() != 200) {
            return;
        }
        if (data.getData() == null || data.getData().getList() == null) {
            return;
        }
        if ("hour".equals(currentRange)) {
            hourLineChart.setChartData(data.getData().getList(), currentRange);
        } else {
            lineChart.setChartData(data.getData().getList(), currentRange);
        }
        loadingView.stopAnim();
        loadingView.setVisibility(View.GONE);
    }

    /**
     * The chart selection callbacks are empty, so selecting or clearing a point changes nothing on
     * this screen.
     */
    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * The contract also declares these result callbacks. This screen sends no requests that return
     * through them, so they are left empty.
     */
    @Override
    public void returnExchangeRateDataList(BaseMarketNationalDebtListBase data) {
    }

    @Override
    public void returnUsDollarIndexRightList(BaseMarketNationalDebtListBase data) {
    }


    // Clears the ViewPager's default edge gutter through reflection
    public void removePagerGutter(ViewPager viewPager) {
        try {
            // The field is looked up by its private name inside ViewPager. If the lookup or the
            // write fails, the exception is swallowed and the pager keeps its default gutter.
            Field mderField = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            mderField.setAccessible(true);
            mderField.set(viewPager, 0);
            // Requests a new layout so the zero gutter takes effect on the next measure pass.
            viewPager.requestLayout();
        } catch (Exception ignore) {
        }
    }
}
