/*
 * Shows one bond, named by the intent extra "id": a price header, a quote table, a chart area that
 * switches between intraday, five-day and history charts, and a three-page pager. With an access
 * token, initView binds the views and sends signed requests through mPresenter. The answers come
 * back in the return* callbacks, which fill the views. Each request sorts its parameters with
 * ParamSigner, joins them into queryString and adds a "token" signature. currentChartType selects
 * the chart request and parse path, and priceVisible/yieldVisible, saved in onDestroy, mark the
 * hidden chart line. A 30-second timer repeats the quote request until onDestroy clears it.
 */
package com.cyvonia.news.ui.market.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.stockChart.model.TimeDataModel;
import com.google.android.material.appbar.AppBarLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.bean.market.Index;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.activity.ColumnBondInquiryActivity;
import com.cyvonia.news.ui.column.activity.ColumnDMarketBodyActivity;
import com.cyvonia.news.ui.column.activity.ColumnDMarketBodyDetailsActivity;
import com.cyvonia.news.ui.column.activity.ColumnDMarketBondSearchActivity;
import com.cyvonia.news.ui.main.activity.SearchActivity;
import com.cyvonia.news.ui.market.adapter.MarketDataDetailsContentAdapter;
import com.cyvonia.news.ui.market.chart.line.FiveDayView;
import com.cyvonia.news.ui.market.chart.line.HistoryDayView;
import com.cyvonia.news.ui.market.chart.line.HourDayView;
import com.cyvonia.news.ui.market.contract.MarketDetailsContract;
import com.cyvonia.news.ui.market.fragment.MarketDetailsChartFragment;
import com.cyvonia.news.ui.market.fragment.MarketDetailsMoreRecyclerViewFragment;
import com.cyvonia.news.ui.market.fragment.MarketDetailsRelatedNewsFragment;
import com.cyvonia.news.ui.market.model.MarketDetailsModel;
import com.cyvonia.news.ui.market.presenter.MarketDetailsPresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.ui.newjiuqi.bean.MarketToTradeBondEvent;
import com.cyvonia.news.utils.DateUtils2;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.LVCircularRing;
import com.cyvonia.news.widget.holist.CustomHorizontalScrollView;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.github.mikephil.oldcharting.highlight.Highlight;

import app.chart.model.TimeLineData;

import dialogs.DialogUtils2;

import org.greenrobot.eventbus.EventBus;

import prefs.SpUtils;

/**
 * The chart callbacks (onEntrySelected, onChartCleared, onTimeSelected, onRangeChanged) and the
 * presenter callbacks (return*) all work on the same view fields, so one field bound in bindViews
 * may be changed from several of them. The two type arguments give the presenter and model types
 * behind mPresenter and mModel, and initPresenter links the two.
 */
public class MarketDetailsActivity extends BaseActivity<MarketDetailsPresenter, MarketDetailsModel> implements MarketDetailsContract.View, HistoryDayView.TimeSelectionListener {
    LinearLayout topRootLayout, collapsingLayout, listLayout, chartDescLayout, chartTabLayout;
    ImageView collectButton;
    CustomHorizontalScrollView horizontalScroll;
    CustomSlidingTablayout bottomTabLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    ViewPager chartPager;
    RelativeLayout choosePriceYieldLayout;
    View chartFrame;
    FrameLayout bondTabFrame;
    LVCircularRing loadingView;
    AppBarLayout appBarLayout;
    RecyclerView contentRecycler;
    TextView titleValueView, leftTitleText, titleNameView, descTitleCn, priceText, riseAndFallText,
            typeText, yieldTabText, priceTabText, oneTabText, twoTabText, threeTabText, sixTabText, yearTabText,
            allTabText, historyTimeText, historyValue1Text, historyValue2Text, historyValue3Text, historyValue4Text, valueTimeText, nowChartDesc;
    LinearLayout nowChartDescLayout;

    TextView value1Text, value2Text, value3Text, stateText, usdText;
    /**
     * True means that line is hidden: togglePriceView sets priceVisible when it dims the price
     * tab, and toggleYieldView does the same with yieldVisible. Neither toggle sets its flag while
     * the other one is set, so at most one is true. resetChartLayout clears both, and onDestroy
     * saves them as 0, 1 or 2.
     */
    private boolean priceVisible, yieldVisible;
    View oneTabIndicator, twoTabIndicator, threeTabIndicator, sixTabIndicator, yearTabIndicator, allTabIndicator,
            bottomCollectView, bondTabClickView, allTabClickView, yearTabClickView, sixTabClickView, threeTabClickView,
            oneTabClickView, oneTabLayout, twoTabLayout, twoTabClickView,
            yieldIndicator, priceIndicator, chooseYieldClickView, choosePriceClickView;
    /**
     * Each is created on demand by its dialog method. onDestroy cancels any that is non-null and
     * drops the reference.
     */
    private Dialog deleteTipDialog, loginTipDialog, wxDialog, tipDialog;
    /**
     * Copied from the tip response in showMemberTip and read by showWxDialog. Both stay null until
     * a tip dialog has been shown in this instance.
     */
    private String wxAccount, wxCodeUrl;
    /**
     * Delay in milliseconds before the first quote refresh and between later ones: 30000 ms is 30
     * seconds.
     */
    private final int refreshIntervalMs = 30000;
    /**
     * Kept so that onDestroy can remove the self-reposting refresh runnable.
     */
    private Handler refreshTimerHandler;
    private final boolean autoRefreshEnabled = true;
    private boolean pulledToRefresh;
    /**
     * Glide options for the QR image in showWxDialog. The same drawable serves as placeholder and
     * as error image, so a failed load looks the same as a pending one.
     */
    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.drawable.icon_dialog_scan_code).error(R.drawable.icon_dialog_scan_code).centerCrop();
    private View backButton, categoryButton, searchButton;
    /**
     * Set true by returnUserTipInfo when the tip reports expire day -1, and set false by the other
     * tip cases. While it is true, closing the WeChat dialog with its cancel icon also finishes
     * the activity.
     */
    private boolean expireFlag;
    private LinearLayout tradeLayout;

    /**
     * Links the app bar's collapse offset to three things: the chart frame's background alpha, the
     * compact title value, and whether pull to refresh is allowed. A failure while registering the
     * listener is ignored, and the header then keeps its layout defaults.
     */
    private void setupAppBarListener() {
        try {
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                private final int firstState = 1, secondState = 2, thirdState = 3;
                private int currentState = firstState;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    float alphaPercent = (Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange()));
                    int totalScrollRange = appBarLayout.getTotalScrollRange();
                    int absOffset = Math.abs(verticalOffset);

                    // verticalOffset is 0 when the bar is expanded and -totalScrollRange when it
                    // is collapsed, so absOffset runs from 0 up to the range.
                    if (absOffset <= totalScrollRange) {
                        // The fade is complete after one eighth of the range. Example: a range of
                        // 400 and an offset of -25 give 25/400*8*255 = 127.5, cast to alpha 127.
                        // An offset of -50 gives 255, which also shows titleValueView when
                        // marketFlag is 1. A range of 0 at offset 0 gives 0/0 = NaN, which fails
                        // the >= test and casts to alpha 0.
                        float alpha = Math.min((float) absOffset / totalScrollRange * 8 * 255, 255f);

                        if (alpha >= 255 && marketFlag == 1) {
                            titleValueView.setVisibility(View.VISIBLE);
                            chartFrame.setBackgroundColor(Color.argb((int) 255f, 40, 40, 40));
                        } else {
                            titleValueView.setVisibility(View.GONE);
                            chartFrame.setBackgroundColor(Color.argb((int) alpha, 40, 40, 40));
                        }
                    }
                    // Pull to refresh is enabled only when all of these hold: the bar is fully
                    // expanded, the history chart is the one on screen, no history point
                    // description is open, and no finger is on the history chart. Any other state
                    // turns it off, and both branches cancel the spinner.
                    if (verticalOffset >= 0 && hourChart.getVisibility() == View.GONE &&
                            fiveDayChart.getVisibility() == View.GONE &&
                            chartDescLayout.getVisibility() == View.GONE && !touchingChart) {
                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setEnabled(true);
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setEnabled(false);
                    }

                    // Records whether the bar is expanded (thirdState), fully collapsed
                    // (secondState) or in between (firstState). currentState belongs to this
                    // listener alone.
                    if (verticalOffset == 0) {
                        currentState = thirdState;
                    } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        if (currentState != secondState) {
                            if (marketFlag == 1) {
                            } else {
                            }
                        }
                        currentState = secondState;
                    } else {
                        currentState = firstState;
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Runs when the chart selection is cleared. It first gives drag interception back to the
     * parent. It then restores the default text row: the current-chart description for the
     * intraday or five-day chart, or the price/yield chooser for the history chart.
     */
    @Override
    public void onChartCleared() {
        try {
            if (historyChart != null) {
                historyChart.getParent().requestDisallowInterceptTouchEvent(false);
            }
        } catch (Exception e) {
        }
        if (hourChart != null) {
            if (hourChart.getVisibility() == View.VISIBLE || fiveDayChart.getVisibility() == View.VISIBLE) {
                nowChartDescLayout.setVisibility(View.VISIBLE);
                chartDescLayout.setVisibility(View.GONE);
                choosePriceYieldLayout.setVisibility(View.GONE);
            } else {
                choosePriceYieldLayout.setVisibility(View.VISIBLE);
                nowChartDescLayout.setVisibility(View.GONE);
                chartDescLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onEntrySelected(Entry e, Highlight highlight) {
        if (swipeRefreshLayout != null) {
            // Pull to refresh stays off while a point is selected. onChartCleared does not turn
            // it back on; the history chart's ACTION_UP does.
            swipeRefreshLayout.setEnabled(false);
        }
        try {
            if (historyChart != null) {
                // Stops the parent from taking over the drag while a point is highlighted;
                // onChartCleared releases it again.
                historyChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
        } catch (Exception e1) {
        }
        if (hourChart != null && fiveDayChart != null) {
            if (hourChart.getVisibility() != View.VISIBLE && fiveDayChart.getVisibility() != View.VISIBLE) {
                chartDescLayout.setVisibility(View.VISIBLE);
                nowChartDescLayout.setVisibility(View.GONE);
                choosePriceYieldLayout.setVisibility(View.GONE);
                int index = e.getIndex();
                if (historyDataList.size() > index) {
                    DataListBean item = (DataListBean) historyDataList.get(index);
                    // Both chg and chg_rate must parse as floats here. The row is red when both
                    // are non-zero and either is positive, green when both are non-zero and
                    // neither is positive, and grey when either is zero. Example: chg "0.12" with
                    // rate "0.05" is red, "-0.10" with "-0.02" is green, and "0" with "0.30" is
                    // grey.
                    if (Float.parseFloat(item.getChg_rate()) != 0 && Float.parseFloat(item.getChg()) != 0) {
                        if (Float.parseFloat(item.getChg_rate()) > 0 || Float.parseFloat(item.getChg()) > 0) {
                            historyValue1Text.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                            historyValue2Text.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                            historyValue3Text.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                            historyValue4Text.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                        } else {
                            historyValue1Text.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                            historyValue2Text.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                            historyValue3Text.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                            historyValue4Text.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                        }
                    } else {
                        historyValue1Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
                        historyValue2Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
                        historyValue3Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
                        historyValue4Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
                    }
                    // Three layouts follow from the hidden-line flags. With price hidden, value1
                    // shows the yield alone. With yield hidden, the row shows price, change and
                    // rate and drops value4. With neither hidden, all four values show and value4
                    // carries the yield.
                    if (yieldVisible || priceVisible) {
                        if (!yieldVisible && priceVisible) {
                            historyValue1Text.setVisibility(View.VISIBLE);
                            historyTimeText.setText(item.getDate());
                            historyValue1Text.setText(item.getYields() + "%");
                            historyValue4Text.setVisibility(View.INVISIBLE);
                            // Replaces the rise/fall colour set above, so a yield shown on its own
                            // uses the plain text colour.
                            historyValue1Text.setTextColor(getResources().getColor(R.color.tv_desc_color));
                        } else {
                            historyValue1Text.setVisibility(View.VISIBLE);
                            historyValue2Text.setVisibility(View.VISIBLE);
                            historyValue3Text.setVisibility(View.VISIBLE);
                            historyValue4Text.setVisibility(View.GONE);
                            historyTimeText.setText(item.getDate());
                            historyValue1Text.setText(item.getPrice());
                            historyValue2Text.setText(item.getChg());
                            historyValue3Text.setText(item.getChg_rate());
                            historyValue4Text.setText("收益率:" + item.getYields() + "%");
                        }
                    } else {
                        historyValue1Text.setVisibility(View.VISIBLE);
                        historyValue2Text.setVisibility(View.VISIBLE);
                        historyValue3Text.setVisibility(View.VISIBLE);
                        historyValue4Text.setVisibility(View.VISIBLE);
                        historyTimeText.setText(item.getDate());
                        historyValue1Text.setText(item.getPrice());
                        historyValue2Text.setText(item.getChg());
                        historyValue3Text.setText(item.getChg_rate());
                        historyValue4Text.setText("收益率:" + item.getYields() + "%");
                    }
                }
            } else {
                // Intraday rows carry a date_time field. In this branch no value is hidden or
                // relabelled, so the texts keep the visibility left by the last toggle.
                nowChartDescLayout.setVisibility(View.GONE);
                chartDescLayout.setVisibility(View.VISIBLE);
                int index = e.getIndex();
                if (hourDataList.size() > index) {
                    DataListBean item = (DataListBean) hourDataList.get(index);
                    historyTimeText.setText(item.getDate_time());
                    historyValue1Text.setText(item.getPrice());
                    historyValue2Text.setText(item.getChg());
                    historyValue3Text.setText(item.getChg_rate());
                    if (Float.parseFloat(item.getChg_rate()) != 0 && Float.parseFloat(item.getChg()) != 0) {
                        if (Float.parseFloat(item.getChg_rate()) > 0 || Float.parseFloat(item.getChg()) > 0) {
                            historyValue1Text.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                            historyValue2Text.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                            historyValue3Text.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                            historyValue4Text.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                        } else {
                            historyValue1Text.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                            historyValue2Text.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                            historyValue3Text.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                            historyValue4Text.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                        }
                    } else {
                        historyValue1Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
                        historyValue2Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
                        historyValue3Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
                        historyValue4Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
                    }
                }
            }
        }
    }

    /**
     * contentList is the quote snapshot that the next refresh compares against. changedIndexList
     * gathers the newest rows once their change colours are set.
     */
    private final List contentList = new ArrayList(),
            changedIndexList = new ArrayList(),
            tempIndexList = new ArrayList(),
            tempList = new ArrayList();
    private MarketDataDetailsContentAdapter contentAdapter;

    private void initRecycler() {
        // Vertical scrolling and nested scrolling are both off on the list, so the app bar and
        // outer layouts own vertical drags.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setSmoothScrollbarEnabled(false);
        contentRecycler.setNestedScrollingEnabled(false);
        contentRecycler.setLayoutManager(linearLayoutManager);
        // The adapter starts on contentList. returnDetailsMoreListData and
        // returnDetailsBondNowData later hand it lists through setDatas.
        contentAdapter = new MarketDataDetailsContentAdapter(R.layout.item_market_data_content, contentList, this);
        contentRecycler.setHasFixedSize(true);
        contentRecycler.setAdapter(contentAdapter);
    }

    private void initRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onSwipeRefresh();
            }
        });
    }

    /**
     * Hides the spinner at once and reloads the full details. returnDetailsMoreListData then
     * applies the header, the flags and the starting chart again, which also sends a new chart
     * request.
     */
    private void onSwipeRefresh() {
        pulledToRefresh = true;
        swipeRefreshLayout.setRefreshing(false);
        requestMoreListInfo();
    }

    private BaseFragmentAdapter pagerAdapter;

    private MarketDetailsMoreRecyclerViewFragment createHangqingFragment() {
        MarketDetailsMoreRecyclerViewFragment fragment = new MarketDetailsMoreRecyclerViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", bondId);
        return fragment;
    }

    private MarketDetailsRelatedNewsFragment createRelatedNewsFragment() {
        MarketDetailsRelatedNewsFragment fragment = new MarketDetailsRelatedNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", bondId);
        return fragment;
    }

    private MarketDetailsChartFragment createChartFragment() {
        MarketDetailsChartFragment fragment = new MarketDetailsChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", bondId);
        return fragment;
    }

    /**
     * Parallel arrays: title i pairs with key i, and initChartPager turns each key into a
     * fragment, so this order is the page order. A key with no case in that switch would add a
     * title without a fragment and put the two lists out of step.
     */
    private final String[] tabTitles = new String[]{"债券详情", "分析统计", "相关资讯"};
    private final String[] tabKeys = new String[]{"hangqing", "fenxi", "xiangguan"};

    /**
     * Builds the pager's pages from tabTitles and tabKeys, links the bottom tab strip to the pager
     * and clears the pager's edge gutter.
     */
    private void initChartPager() {
        chartPager.setOnTouchListener(new View.OnTouchListener() {
            // Returns false, so the pager still handles its own swipes.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                }
                return false;
            }
        });

        for (int i = 0; i < tabTitles.length; i++) {
            pageTitles.add(tabTitles[i]);
            switch (tabKeys[i]) {
                case "hangqing":
                    pageFragments.add(createHangqingFragment());
                    break;
                case "fenxi":
                    pageFragments.add(createChartFragment());
                    break;
                case "xiangguan":
                    pageFragments.add(createRelatedNewsFragment());
                    break;
            }
        }
        // Each call appends to pageFragments and pageTitles rather than replacing them. The
        // adapter is built once, and later calls hand it the lists.
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), pageFragments, pageTitles);
        } else {
            pagerAdapter.setFragments(getSupportFragmentManager(), pageFragments, pageTitles);
        }
        chartPager.setAdapter(pagerAdapter);
        bottomTabLayout.setViewPager(chartPager);
        disableGutter(chartPager);
    }

    /**
     * Sets ViewPager's private mDefaultGutterSize to 0 by reflection. ViewPager treats a drag that
     * starts inside the gutter at either edge as a page drag and does not pass it to scrollable
     * children. With a gutter of 0, children near the edges get their own drags. requestLayout is
     * needed because the gutter width is worked out during measuring. If the field cannot be found
     * or set, the exception is ignored and the default gutter stays.
     */
    public void disableGutter(ViewPager page) {
        try {
            Field mDefaultGutterSize = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            mDefaultGutterSize.setAccessible(true);
            mDefaultGutterSize.set(page, 0);
            page.requestLayout();
        } catch (Exception e) {
        }
    }

    // Applies the parsed five-day data on the main thread and restores the hidden price/yield line
    Handler refreshHandler = new Handler(new Handler.Callback() {
        // Runs on the thread that created the activity, because the handler is built during field
        // initialisation without an explicit Looper. This keeps the chart and view calls off the
        // worker thread that sends the message.
        @Override
        public boolean handleMessage(Message msg) {
            // 1 reapplies the hidden yield line and 2 the hidden price line, the same codes
            // onDestroy stores. The toggles flip the current state, so each is applied only while
            // its line is still shown.
            int visible = SpUtils.getInt(MyApplication.appContext, "market_details_visible_price_or_yield", 0);
            if (fiveDayChart != null) {
                // The worker thread in returnMarketChartHourList filled hourDataHolder before it
                // sent this message.
                fiveDayChart.bindData(hourDataHolder, currentChartType);
            }
            if (visible == 1 && !yieldVisible) {
                toggleYieldView();
            } else if (visible == 2 && !priceVisible) {
                togglePriceView();
            }
            // Stops the spinner that requestChartHourList starts for the five-day type.
            loadingView.stopAnim();
            loadingView.setVisibility(View.GONE);
            return false;
        }
    });

    /**
     * Schedules the quote refresh. The first run waits refreshIntervalMs. Each run reposts itself
     * before it sends the request, so a thrown exception is printed but does not end the cycle.
     * The new Handler uses the calling thread's looper, and onDestroy removes its callbacks.
     */
    private void startRefreshTimer() {
        final Handler mHandler = new Handler();
        refreshTimerHandler = mHandler;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mHandler.postDelayed(this, refreshIntervalMs);
                    if (dataList.size() >= 0) {
                        // Uses the same signing steps and parameters as requestMoreListInfo, but
                        // the answer goes to returnDetailsBondNowData, which updates only the
                        // quote table.
                        queryString = "";
                        Map<String, String> params = new HashMap<>();
                        params.put("access_token", MyApplication.accessToken);
                        params.put("id", bondId);
                        params.put("platform", "android");
                        params.put("tradition_chinese", MyApplication.initialState);
                        Map<String, Object> signData = ParamSigner.sortParams(params);
                        for (Map.Entry<String, Object> entry : signData.entrySet()) {
                            if (!queryString.equals(""))
                                queryString += "&";
                            queryString += entry.getKey() + "=" + entry.getValue();
                        }
                        signData.put("token", MyApplication.computeSignature(queryString));
                        mPresenter.getDetailsBondNowInfo(signData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, refreshIntervalMs);
    }

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL on the history chart. The app-bar
     * listener reads it to keep pull to refresh off while the chart is being dragged.
     */
    private boolean touchingChart;

    /**
     * Returns all six range tabs to the unselected look. Each select method calls this first and
     * then highlights its own tab.
     */
    private void resetTabStyles() {
        oneTabText.setTextColor(Color.parseColor("#282828"));
        twoTabText.setTextColor(Color.parseColor("#282828"));
        threeTabText.setTextColor(Color.parseColor("#282828"));
        sixTabText.setTextColor(Color.parseColor("#282828"));
        yearTabText.setTextColor(Color.parseColor("#282828"));
        allTabText.setTextColor(Color.parseColor("#282828"));
        oneTabIndicator.setVisibility(View.INVISIBLE);
        twoTabIndicator.setVisibility(View.INVISIBLE);
        threeTabIndicator.setVisibility(View.INVISIBLE);
        sixTabIndicator.setVisibility(View.INVISIBLE);
        yearTabIndicator.setVisibility(View.INVISIBLE);
        allTabIndicator.setVisibility(View.INVISIBLE);
        oneTabText.setTypeface(Typeface.DEFAULT);
        twoTabText.setTypeface(Typeface.DEFAULT);
        threeTabText.setTypeface(Typeface.DEFAULT);
        sixTabText.setTypeface(Typeface.DEFAULT);
        yearTabText.setTypeface(Typeface.DEFAULT);
        allTabText.setTypeface(Typeface.DEFAULT);
    }

    /**
     * hourChartHolder feeds the intraday chart. hourDataHolder is shared by the five-day chart,
     * the history chart and the price/yield toggles, and the five-day path fills it on a worker
     * thread.
     */
    private final TimeLineData hourChartHolder = new TimeLineData(),
            hourDataHolder = new TimeLineData();
    /**
     * queryString is a single field reused by every request builder, and each builder resets it to
     * "" before joining. bondId comes from the intent in initView and is sent by most requests.
     * category is set from the details response.
     */
    private String bondId, category, queryString = "";
    /**
     * Chart selector: "one" is the intraday chart, "two" the five-day chart, and "three", "six",
     * "year" and "all" are history ranges. Requests send "two" as "fifth" and "three" as "month";
     * the other values go out unchanged.
     */
    private String currentChartType = "two";
    FiveDayView fiveDayChart;
    HistoryDayView historyChart;
    HourDayView hourChart;
    /**
     * hourDataList holds the intraday rows. historyDataList holds the rows of whichever five-day
     * or history chart loaded last, and onEntrySelected reads it by point index. pageFragments and
     * pageTitles back the pager.
     */
    List hourDataList = new ArrayList(), timeList = new ArrayList(), hourCacheList = new ArrayList(),
            historyDataList = new ArrayList(), pageFragments = new ArrayList(), pageTitles = new ArrayList();
    private final List dataList = new ArrayList();

    /**
     * Fills timeList with the 1440 minute labels of a day, in order from "00:00" to "23:59", so a
     * label's index is hour*60+minute. For example, "09:30" sits at 9*60+30 = 570. The two checks
     * zero-pad single digits.
     */
    private void initTimeList() {
        for (int i = 0; i < 24; i++) {
            for (int j = 0; j < 60; j++) {
                String hour = "";
                String minute = "";
                if (i < 10) {
                    hour = "0" + i;
                } else {
                    hour = "" + i;
                }
                if (j < 10) {
                    minute = "0" + j;
                } else {
                    minute = "" + j;
                }
                timeList.add(hour + ":" + minute);
            }
        }
    }

    /**
     * Comes from is_market in the details response. A value of 0 hides the collapsing header; a
     * value of 1 lets the app-bar listener show the compact title value. It stays 1 until the
     * first response arrives.
     */
    private int marketFlag = 1;

    /**
     * Sets Oswald regular on the price and header values, and Oswald light on the currency and the
     * price/yield tabs.
     */
    private void initFonts() {
        Typeface typeface = ResourcesCompat.getFont(this, R.font.oswald_light);
        Typeface typeface2 = ResourcesCompat.getFont(this, R.font.oswald_regular);
        value1Text.setTypeface(typeface2);
        value2Text.setTypeface(typeface2);
        value3Text.setTypeface(typeface2);
        priceText.setTypeface(typeface2);
        usdText.setTypeface(typeface);
        yieldTabText.setTypeface(typeface);
        priceTabText.setTypeface(typeface);
    }

    // Sorts the parameters, joins them into a query string and signs it as the request token
    private void requestMoreListInfo() {
        queryString = "";
        Map<String, String> params = new HashMap<>();
        params.put("access_token", MyApplication.accessToken);
        params.put("id", bondId);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signData = ParamSigner.sortParams(params);
        // Entries are joined in the iteration order of the map sortParams returns, with "&" only
        // between pairs. The empty-string check on queryString is what stops a leading "&".
        for (Map.Entry<String, Object> entry : signData.entrySet()) {
            if (!queryString.equals(""))
                queryString += "&";
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        // The token covers the joined string only, so it is added to signData after the loop.
        // Adding it earlier would put it inside the signed string itself. Example: entries a=1 and
        // b=2 join as "a=1&b=2", and that text is what computeSignature receives.
        signData.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getDetailsMoreListInfo(signData);
    }

    /**
     * Asks for the member tip with type "click". Unlike the bond requests, it sends no bond id.
     * The answer goes to returnUserTipInfo.
     */
    private void requestUserTip() {
        queryString = "";
        Map<String, String> params = new HashMap<>();
        params.put("type", "click");
        params.put("platform", "android");
        params.put("access_token", MyApplication.accessToken);
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signData = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : signData.entrySet()) {
            if (!queryString.equals(""))
                queryString += "&";
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signData.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getUserTipInfo(signData);
    }

    /**
     * Opens the bond list for this bond's category. Nothing happens before the details response
     * has set category. If that response had no category, the fallback "-" is non-empty and is
     * passed on.
     */
    private void openMarketBondList() {
        if (this.category == null || this.category.equals("")) {
            return;
        }
        Intent intent = new Intent(this, MarketBondActivity.class);
        intent.putExtra("category", this.category);
        startActivity(intent);
    }

    /**
     * Shows the blue spinner and asks for history data for one range; returnMarketChartHistory or
     * showErrorTip stops the spinner. Example: "three" is sent as type "month", and "year" as
     * "year".
     */
    private void requestChartHistory(String flag) {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setViewColor(Color.parseColor("#2E87FF"));
        loadingView.startAnim();
        queryString = "";
        Map<String, String> params = new HashMap<>();
        params.put("access_token", MyApplication.accessToken);
        params.put("id", bondId);
        if ("three".equals(flag)) {
            params.put("type", "month");
        } else {
            params.put("type", flag);
        }
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signData = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : signData.entrySet()) {
            if (!queryString.equals(""))
                queryString += "&";
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signData.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getMarketChartHistory(signData);
    }

    private void openSearch() {
        Intent intent = new Intent(MarketDetailsActivity.this, MarketSearchActivity.class);
        startActivity(intent);
    }

    /**
     * Requests intraday or five-day data for currentChartType. The spinner starts only for "two",
     * and returnMarketChartHourList stops it when the answer arrives. Example: "two" goes out as
     * type "fifth", and "one" as "one".
     */
    private void requestChartHourList() {
        queryString = "";
        Map<String, String> params = new HashMap<>();
        params.put("access_token", MyApplication.accessToken);
        params.put("id", bondId);
        if (currentChartType.equals("two")) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setViewColor(Color.parseColor("#2E87FF"));
            loadingView.startAnim();
            params.put("type", "fifth");
        } else {
            params.put("type", currentChartType);
        }
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signData = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : signData.entrySet()) {
            if (!queryString.equals(""))
                queryString += "&";
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signData.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getMarketChartHourList(signData);
    }

    /**
     * Saves which chart line is hidden so that the next opening can restore it: 1 when yield is
     * hidden, 2 when price is hidden, 0 when neither is. Both flags cannot be true at once,
     * because each toggle refuses to hide its line while the other is hidden.
     */
    @Override
    protected void onDestroy() {
        if (priceVisible || yieldVisible) {
            if (!priceVisible) {
                SpUtils.putInt(MyApplication.appContext, "market_details_visible_price_or_yield", 1);
            } else if (!yieldVisible) {
                SpUtils.putInt(MyApplication.appContext, "market_details_visible_price_or_yield", 2);
            }
        } else {
            SpUtils.putInt(MyApplication.appContext, "market_details_visible_price_or_yield", 0);
        }
        // Each dialog that is still held is cancelled before the activity goes.
        if (wxDialog != null) {
            wxDialog.cancel();
            wxDialog = null;
        }
        if (loginTipDialog != null) {
            loginTipDialog.cancel();
            loginTipDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (deleteTipDialog != null) {
            deleteTipDialog.cancel();
            deleteTipDialog = null;
        }
        // Removing the callbacks ends the refresh cycle. Because the runnable reposts itself, it
        // would otherwise keep firing after the activity is destroyed.
        if (refreshTimerHandler != null) {
            refreshTimerHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * With a non-empty access token, sets up the views and sends the first requests; with an empty
     * token, shows the login dialog instead. bindViews runs first because every later step reads
     * the bound fields.
     */
    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        bindViews(null);
        // A stored "member_prompt_is_expired_alert" of -1 shows the login-first prompt, and setup
        // then continues.
        if (!TextUtils.isEmpty(MyApplication.accessToken)) {
            if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1) {
                DialogUtils2.showLoginFirstPromptDialog(this);
            }
            initTimeList();
            // bondId must be read before any request is built, since most requests send it. It is
            // also saved under "type_market_id".
            bondId = getIntent().getStringExtra("id");
            SpUtils.putString(this, "type_market_id", bondId);
            setupAppBarListener();
            initFonts();
            swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
            // The spinner stays on until returnDetailsMoreListData turns it off.
            swipeRefreshLayout.setRefreshing(true);
            requestUserTip();
            initRefresh();
            initRecycler();
            initChartPager();
            // Only tracks touches: it blocks pull to refresh during a press or move and allows it
            // again on up or cancel. Returning false lets the chart handle the event as well.
            historyChart.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    swipeRefreshLayout.setRefreshing(false);
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            touchingChart = true;
                            swipeRefreshLayout.setEnabled(false);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            touchingChart = true;
                            swipeRefreshLayout.setEnabled(false);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            touchingChart = false;
                            swipeRefreshLayout.setEnabled(true);
                            break;
                    }
                    return false;
                }
            });
            Typeface typeface = ResourcesCompat.getFont(this, R.font.oswald_light);
            historyTimeText.setTypeface(typeface);
            historyValue1Text.setTypeface(typeface);
            historyValue2Text.setTypeface(typeface);
            historyValue3Text.setTypeface(typeface);
            historyValue4Text.setTypeface(typeface);
            nowChartDesc.setTypeface(typeface);
            // Three startup requests follow: the full details, then the refresh timer, then an
            // immediate quote request. The immediate request is needed because the timer's first
            // run waits 30 seconds.
            requestMoreListInfo();
            this.startRefreshTimer();
            queryString = "";
            Map<String, String> params = new HashMap<>();
            params.put("access_token", MyApplication.accessToken);
            params.put("id", bondId);
            params.put("platform", "android");
            params.put("tradition_chinese", MyApplication.initialState);
            Map<String, Object> signData = ParamSigner.sortParams(params);
            for (Map.Entry<String, Object> entry : signData.entrySet()) {
                if (!queryString.equals(""))
                    queryString += "&";
                queryString += entry.getKey() + "=" + entry.getValue();
            }
            signData.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getDetailsBondNowInfo(signData);
        } else if (MyApplication.accessToken.equals("")) {
            loginTipDialog = DialogUtils2.createMarketLoginTipDialog(this);
            loginTipDialog.show();
            RelativeLayout cancelLayout, confirmLayout;
            confirmLayout = loginTipDialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
            cancelLayout = loginTipDialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
            confirmLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loginTipDialog != null) {
                        loginTipDialog.cancel();
                    }
                    startActivity(new Intent(MarketDetailsActivity.this, LoginActivity.class));
                }
            });
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loginTipDialog != null) {
                        loginTipDialog.cancel();
                    }
                    finish();
                }
            });
        }
        // Back goes through finishActivity, which finishes the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishActivity();
            }
        });
    }

    /**
     * Looks up every view field and attaches the click handlers. Some fields share one view:
     * bondTabFrame and bondTabClickView are both fl_bond_tab, and each range tab's click view is
     * its text view. sixTabIndicator and yearTabIndicator use the ids ending in _four and _five.
     */
    private void bindViews(View view) {
        chartTabLayout = findViewById(R.id.ll_activity_market_details_child_tab_chart);
        choosePriceYieldLayout = findViewById(R.id.rl_activity_market_details_choose_price_yield);
        chartDescLayout = findViewById(R.id.ll_activity_market_details_child_tab_chart_desc);
        titleNameView = findViewById(R.id.tv_activity_market_details_title_name);
        titleValueView = findViewById(R.id.tv_activity_market_details_title_value);
        appBarLayout = findViewById(R.id.ab_activity_market_details_appbar);
        collapsingLayout = findViewById(R.id.ll_collapsing);
        chartFrame = findViewById(R.id.fl_activity_market_details_frame);
        swipeRefreshLayout = findViewById(R.id.swipeLayout_market_details_recycler);
        listLayout = findViewById(R.id.ll_activity_market_details_list);
        leftTitleText = findViewById(R.id.tv_activity_market_details_left_title);
        horizontalScroll = findViewById(R.id.hor_activity_market_details_right);
        topRootLayout = findViewById(R.id.ll_activity_market_details_top_root);
        descTitleCn = findViewById(R.id.tv_activity_market_details_desc_title_cn);
        collectButton = findViewById(R.id.iv_activity_market_details_bottom_collect);
        contentRecycler = findViewById(R.id.recycler_content);
        chartPager = findViewById(R.id.vp_activity_market_details_bottom);
        bottomTabLayout = findViewById(R.id.tab_activity_market_details_bottom);
        historyChart = findViewById(R.id.chart_activity_market_details_top_line);
        loadingView = findViewById(R.id.load_activity_news_details_loading);
        hourChart = findViewById(R.id.chart_activity_market_details_top_line_now);
        fiveDayChart = findViewById(R.id.chart_activity_market_details_five_day);
        value1Text = findViewById(R.id.tv_activity_market_details_desc_value1);
        stateText = findViewById(R.id.tv_activity_market_details_desc_state);
        value2Text = findViewById(R.id.tv_activity_market_details_desc_value2);
        value3Text = findViewById(R.id.tv_activity_market_details_desc_value3);
        priceText = findViewById(R.id.tv_activity_market_details_desc_value);
        riseAndFallText = findViewById(R.id.tv_RiseAndFal);
        usdText = findViewById(R.id.tv_activity_market_details_desc_usd);
        typeText = findViewById(R.id.tv_activity_market_details_desc_type);
        yieldTabText = findViewById(R.id.tv_activity_market_details_choose_yield);
        priceTabText = findViewById(R.id.tv_activity_market_details_choose_price);
        yieldIndicator = findViewById(R.id.view_activity_market_details_choose_yield);
        priceIndicator = findViewById(R.id.view_activity_market_details_choose_price);
        oneTabLayout = findViewById(R.id.ll_activity_market_details_child_tab_chart_one);
        twoTabLayout = findViewById(R.id.ll_activity_market_details_child_tab_chart_two);
        oneTabText = findViewById(R.id.tv_activity_market_details_child_tab_chart_one);
        twoTabText = findViewById(R.id.tv_activity_market_details_child_tab_chart_two);
        threeTabText = findViewById(R.id.tv_activity_market_details_child_tab_chart_three);
        sixTabText = findViewById(R.id.tv_activity_market_details_child_tab_chart_six);
        yearTabText = findViewById(R.id.tv_activity_market_details_child_tab_chart_year);
        allTabText = findViewById(R.id.tv_activity_market_details_child_tab_chart_all);
        oneTabIndicator = findViewById(R.id.view_activity_market_details_child_tab_chart_one);
        twoTabIndicator = findViewById(R.id.view_activity_market_details_child_tab_chart_two);
        threeTabIndicator = findViewById(R.id.view_activity_market_details_child_tab_chart_three);
        sixTabIndicator = findViewById(R.id.view_activity_market_details_child_tab_chart_four);
        yearTabIndicator = findViewById(R.id.view_activity_market_details_child_tab_chart_five);
        allTabIndicator = findViewById(R.id.view_activity_market_details_child_tab_chart_all);
        historyTimeText = findViewById(R.id.tv_activity_market_details_top_tab_history_chart_desc_time);
        historyValue1Text = findViewById(R.id.tv_activity_market_details_top_tab_history_chart_desc_value1);
        historyValue2Text = findViewById(R.id.tv_activity_market_details_top_tab_history_chart_desc_value2);
        historyValue3Text = findViewById(R.id.tv_activity_market_details_top_tab_history_chart_desc_value3);
        historyValue4Text = findViewById(R.id.tv_activity_market_details_top_tab_history_chart_desc_value4);
        valueTimeText = findViewById(R.id.tv_activity_market_details_desc_value_time);
        nowChartDescLayout = findViewById(R.id.ll_now_chart_activity_market_details_default);
        nowChartDesc = findViewById(R.id.tv_now_chart_activity_market_details_desc);
        bondTabFrame = findViewById(R.id.fl_bond_tab);
        backButton = findViewById(R.id.iv_activity_market_details_back);
        categoryButton = findViewById(R.id.ll_activity_market_details_desc_type);
        searchButton = findViewById(R.id.iv_activity_market_details_enter_search);
        oneTabClickView = findViewById(R.id.tv_activity_market_details_child_tab_chart_one);
        twoTabClickView = findViewById(R.id.tv_activity_market_details_child_tab_chart_two);
        threeTabClickView = findViewById(R.id.tv_activity_market_details_child_tab_chart_three);
        bondTabClickView = findViewById(R.id.fl_bond_tab);
        sixTabClickView = findViewById(R.id.tv_activity_market_details_child_tab_chart_six);
        yearTabClickView = findViewById(R.id.tv_activity_market_details_child_tab_chart_year);
        allTabClickView = findViewById(R.id.tv_activity_market_details_child_tab_chart_all);
        choosePriceClickView = findViewById(R.id.ll_activity_market_details_choose_price);
        chooseYieldClickView = findViewById(R.id.ll_activity_market_details_choose_yield);
        bottomCollectView = findViewById(R.id.ll_activity_market_details_bottom_collect);
        tradeLayout = findViewById(R.id.ll_trade);
        backButton.setOnClickListener(v -> onBackClick(v));
        categoryButton.setOnClickListener(v -> onCategoryClick(v));
        searchButton.setOnClickListener(v -> onSearchClick(v));
        oneTabClickView.setOnClickListener(v -> onOneTabClick(v));
        twoTabClickView.setOnClickListener(v -> onTwoTabClick(v));
        threeTabClickView.setOnClickListener(v -> onThreeTabClick(v));
        bondTabClickView.setOnClickListener(v -> onTradeBondClick(v));
        sixTabClickView.setOnClickListener(v -> onSixTabClick(v));
        yearTabClickView.setOnClickListener(v -> onYearTabClick(v));
        allTabClickView.setOnClickListener(v -> onAllTabClick(v));
        choosePriceClickView.setOnClickListener(v -> onChoosePriceClick(v));
        chooseYieldClickView.setOnClickListener(v -> onChooseYieldClick(v));
        bottomCollectView.setOnClickListener(v -> onBottomCollectClick(v));
    }

    private void finishActivity() {
        finish();
    }

    /**
     * Shows the WeChat contact dialog, filled from wxAccount and wxCodeUrl. The top cancel icon
     * closes the dialog, and also finishes the activity when expireFlag is set.
     */
    public void showWxDialog() {
        wxDialog = DialogUtils2.createWxTipDialog(this);
        wxDialog.show();

        View cancel_parent, save_parent;
        ImageView cancel, qr_code;
        TextView wx_account;
        cancel = wxDialog.findViewById(R.id.iv_dialog_mine_wx_tip_cancel);
        wx_account = wxDialog.findViewById(R.id.tv_dialog_mine_wx_tip_code);
        qr_code = wxDialog.findViewById(R.id.iv_dialog_mine_wx_tip_qrcode);
        cancel_parent = wxDialog.findViewById(R.id.rl_dialog_mine_wx_tip_cancel);
        save_parent = wxDialog.findViewById(R.id.rl_dialog_mine_wx_tip_save);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wxDialog != null) {
                    wxDialog.cancel();
                }
                if (expireFlag) {
                    finish();
                }
            }
        });
        // Tapping cancel_parent copies wxAccount to the clipboard when it is non-empty, then shows
        // a toast.
        cancel_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wxAccount != null && !wxAccount.equals("")) {
                    ClipboardManager cm = (ClipboardManager) MarketDetailsActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", wxAccount);
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.showShort("复制微信账号成功");
                }
            }
        });
        // The QR image is loaded only when a URL is present; without one, no load starts.
        if (wxCodeUrl != null && !wxCodeUrl.equals("")) {
            Glide.with(MyApplication.appContext)
                    .load(wxCodeUrl)
                    .thumbnail(0.5f)
                    .apply(requestOptions)
                    .into(qr_code);
        }
        if (wxAccount != null && !wxAccount.equals("")) {
            wx_account.setText("微信号：" + wxAccount);
        }
        // Saving snapshots whatever qr_code currently draws, so a placeholder still on screen is
        // what gets saved.
        save_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wxCodeUrl != null && !wxCodeUrl.equals("")) {
                    qr_code.setDrawingCacheEnabled(true);
                    // The cached bitmap is copied because turning the drawing cache off below
                    // discards the cache. A null or empty result from saveBitmap counts as
                    // failure.
                    Bitmap bitmap = Bitmap.createBitmap(qr_code.getDrawingCache());

                    String res = saveBitmap(bitmap, true);
                    if (res == null || res.equals("")) {
                        ToastUtil.showShort("保存失败");
                    } else {
                        ToastUtil.showShort("已保存到系统相册");
                    }
                    qr_code.setDrawingCacheEnabled(false);
                }
            }
        });
    }

    /**
     * Switches to the history chart for currentChartType. It clears both hidden-line flags and
     * restores the tab styles, and returnMarketChartHistory then reapplies the saved choice. For
     * "two" it requests five-day data instead, and returnMarketChartHourList makes that chart
     * visible. riseAndFallText is hidden until onRangeChanged shows it again.
     */
    public void resetChartLayout() {
        chartDescLayout.setVisibility(View.GONE);
        hourChart.setVisibility(View.GONE);
        fiveDayChart.setVisibility(View.GONE);
        historyChart.setVisibility(View.VISIBLE);
        chartTabLayout.setVisibility(View.VISIBLE);
        choosePriceYieldLayout.setVisibility(View.VISIBLE);
        yieldVisible = false;
        priceVisible = false;
        yieldTabText.setTextColor(getResources().getColor(R.color.tv_desc_color));
        yieldIndicator.setBackgroundColor(Color.parseColor("#FF440B"));
        priceTabText.setTextColor(getResources().getColor(R.color.tv_desc_color));
        priceIndicator.setBackgroundColor(Color.parseColor("#003DFF"));
        if (currentChartType.equals("two")) {
            nowChartDescLayout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            chartDescLayout.setVisibility(View.GONE);
            chartTabLayout.setVisibility(View.VISIBLE);
            choosePriceYieldLayout.setVisibility(View.GONE);
            requestChartHourList();
        } else {
            requestChartHistory(currentChartType);
            nowChartDescLayout.setVisibility(View.GONE);
        }
        riseAndFallText.setVisibility(View.GONE);
    }

    /**
     * Shows the five-day chart through showTwoChartLayout. Unlike resetChartLayout, that path
     * leaves the hidden-line flags as they are.
     */
    private void selectTwoTab() {
        currentChartType = "two";
        showTwoChartLayout();
        resetTabStyles();
        twoTabText.setTextColor(Color.parseColor("#1f7aff"));
        twoTabIndicator.setVisibility(View.VISIBLE);
        twoTabText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Selects the "year" history range and highlights its tab. resetChartLayout sends the request.
     */
    private void selectYearTab() {
        currentChartType = "year";
        resetChartLayout();
        resetTabStyles();
        yearTabText.setTypeface(Typeface.DEFAULT_BOLD);
        yearTabText.setTextColor(Color.parseColor("#1f7aff"));
        yearTabIndicator.setVisibility(View.VISIBLE);
        yearTabText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void selectAllTab() {
        currentChartType = "all";
        resetChartLayout();
        resetTabStyles();
        allTabText.setTypeface(Typeface.DEFAULT_BOLD);
        allTabText.setTextColor(Color.parseColor("#1f7aff"));
        allTabIndicator.setVisibility(View.VISIBLE);
        allTabText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private String midRelativePrice;

    /**
     * Each details response replaces the trade click handler with one bound to that response's
     * URL.
     */
    private void bindTradeButton(String tradeUrl) {
        tradeLayout.setOnClickListener(v -> openTradeUrl(tradeUrl, v));
    }

    /**
     * Logs an analytics event that carries the stored phone number, then opens the URL with
     * ACTION_VIEW.
     */
    private void openTradeUrl(String url, View view) {
        String phone = SpUtils.getString(MyApplication.appContext, "phoneNumber");
        HashMap<String, Object> strMap = new HashMap<>();
        strMap.put("phone", phone);
        MobclickAgent.onEventObject(mContext, "143", strMap);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Click handlers wired in bindViews. Each one forwards to a single action method.
     */
    void onCategoryClick(View view) {
        openMarketBondList();
    }

    void onBackClick(View view) {
        finishActivity();
    }

    void onSearchClick(View view) {
        openSearch();
    }

    void onOneTabClick(View view) {
        selectOneTab();
    }

    void onTwoTabClick(View view) {
        selectTwoTab();
    }

    void onThreeTabClick(View view) {
        selectThreeTab();
    }

    void onSixTabClick(View view) {
        selectSixTab();
    }

    void onYearTabClick(View view) {
        selectYearTab();
    }

    void onAllTabClick(View view) {
        selectAllTab();
    }

    void onChoosePriceClick(View view) {
        togglePriceView();
    }

    void onChooseYieldClick(View view) {
        toggleYieldView();
    }

    void onBottomCollectClick(View view) {
        toggleCollect();
    }

    void onTradeBondClick(View view) {
        goToTradeBond();
    }

    /**
     * Moves horizontalScroll to horizontal offset l and keeps it at vertical offset 0.
     */
    public void onScrollChanged(int l) {
        if (horizontalScroll != null) {
            horizontalScroll.scrollTo(l, 0);
        }
    }

    /**
     * True when Float.parseFloat accepts the text: "101.25" and "1e3" pass, while "-" and "" do
     * not. A null value throws NullPointerException, which is not caught here.
     */
    private static boolean isQuoteNumber(String value) {
        try {
            Float.parseFloat(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Marks which quote cells moved since the last refresh. On the first call contentList is
     * empty, so it is seeded with the response and every compared cell gets 0. Rows 0 and 1 are
     * coloured against the same row of the previous snapshot, and later rows pass through
     * uncoloured. At the end contentList becomes the new list for the next comparison. An empty
     * response therefore empties contentList, and the next call seeds it again.
     */
    @Override
    public void returnDetailsBondNowData(BaseMarketDetailsBase baseMarketDetailsBean) {
        changedIndexList.clear();
        if (contentList.size() == 0) {
            contentList.addAll(baseMarketDetailsBean.getData().getList().getIndex());
        }
        if (baseMarketDetailsBean.getData().getList().getIndex().size() > 0) {
            if (contentList.size() > 0) {
                // Compare the first two rows with the previous snapshot to mark price changes
                for (int i = 0; i < baseMarketDetailsBean.getData().getList().getIndex().size(); i++) {
                    changedIndexList.add(baseMarketDetailsBean.getData().getList().getIndex().get(i));
                    if (contentList.size() > i) {
                        if (i < 2) {
                            // changed is the response row itself, so the colour codes are written
                            // onto the new data the adapter receives. Example: a previous ask of
                            // "100.10" and a new ask of "100.25" give changeColor1 = 1.
                            Index changed = (Index) changedIndexList.get(i);
                            Index previous = (Index) contentList.get(i);
                            // String equality is tested first, so two identical non-numeric values
                            // such as "-" never reach parseFloat; other non-numeric values get 0 too.
                            // Colour codes: 0 means unchanged,
                            // 1 means the new value is above the previous one, -1 means below it.
                            if (baseMarketDetailsBean.getData().getList().getIndex().get(i).getAsk_price().equals(previous.getAsk_price())
                                    || !isQuoteNumber(baseMarketDetailsBean.getData().getList().getIndex().get(i).getAsk_price()) || !isQuoteNumber(previous.getAsk_price())) {
                                changed.setChangeColor1(0);
                            } else if (Float.parseFloat(baseMarketDetailsBean.getData().getList().getIndex().get(i).getAsk_price())
                                    > Float.parseFloat(previous.getAsk_price())) {
                                changed.setChangeColor1(1);
                            } else {
                                changed.setChangeColor1(-1);
                            }
                            if (baseMarketDetailsBean.getData().getList().getIndex().get(i).getMid_price().equals(previous.getMid_price())
                                    || !isQuoteNumber(baseMarketDetailsBean.getData().getList().getIndex().get(i).getMid_price()) || !isQuoteNumber(previous.getMid_price())) {
                                changed.setChangeColor2(0);
                            } else if (Float.parseFloat(baseMarketDetailsBean.getData().getList().getIndex().get(i).getMid_price())
                                    > Float.parseFloat(previous.getMid_price())) {
                                changed.setChangeColor2(1);
                            } else {
                                changed.setChangeColor2(-1);
                            }
                            if (baseMarketDetailsBean.getData().getList().getIndex().get(i).getBid_price().equals(previous.getBid_price())
                                    || !isQuoteNumber(baseMarketDetailsBean.getData().getList().getIndex().get(i).getBid_price()) || !isQuoteNumber(previous.getBid_price())) {
                                changed.setChangeColor3(0);
                            } else if (Float.parseFloat(baseMarketDetailsBean.getData().getList().getIndex().get(i).getBid_price())
                                    > Float.parseFloat(previous.getBid_price())) {
                                changed.setChangeColor3(1);
                            } else {
                                changed.setChangeColor3(-1);
                            }

                            // Row 1 also gets prev colours, worked out from row 0 by comparing its
                            // prev_ price with its current one. The sense is the reverse of the
                            // rule above: the code is 1 when the prev_ value is the larger.
                            // Example: prev_ask "100.30" and ask "100.25" give prev_changeColor1 =
                            // 1.
                            if (i == 1) {
                                if (baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getPrev_ask_price().equals(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getAsk_price())
                                        || !isQuoteNumber(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getPrev_ask_price()) || !isQuoteNumber(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getAsk_price())) {
                                    changed.setPrev_changeColor1(0);
                                } else if (Float.parseFloat(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getPrev_ask_price())
                                        > Float.parseFloat(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getAsk_price())) {
                                    changed.setPrev_changeColor1(1);
                                } else {
                                    changed.setPrev_changeColor1(-1);
                                }
                                if (baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getPrev_mid_price().equals(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getMid_price())
                                        || !isQuoteNumber(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getPrev_mid_price()) || !isQuoteNumber(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getMid_price())) {
                                    changed.setPrev_changeColor2(0);
                                } else if (Float.parseFloat(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getPrev_mid_price())
                                        > Float.parseFloat(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getMid_price())) {
                                    changed.setPrev_changeColor2(1);
                                } else {
                                    changed.setPrev_changeColor2(-1);
                                }
                                if (baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getPrev_bid_price().equals(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getBid_price())
                                        || !isQuoteNumber(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getPrev_bid_price()) || !isQuoteNumber(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getBid_price())) {
                                    changed.setPrev_changeColor3(0);
                                } else if (Float.parseFloat(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getPrev_bid_price())
                                        > Float.parseFloat(baseMarketDetailsBean.getData().getList().getIndex().get(i - 1).getBid_price())) {
                                    changed.setPrev_changeColor3(1);
                                } else {
                                    changed.setPrev_changeColor3(-1);
                                }
                            }
                        }
                    }
                }
                // setDatas is skipped for an empty list, but the adapter is notified in both
                // cases.
                if (changedIndexList.size() > 0) {
                    contentAdapter.setDatas(changedIndexList);
                }
                contentAdapter.notifyDataSetChanged();
            }
        }
        contentList.clear();
        contentList.addAll(changedIndexList);
    }

    /**
     * Applies the full details: trade tab, header fields, colours, collect icon and starting
     * chart. The local int expireFlag is separate from the boolean field of the same name. It is 0
     * when the bond is expired or its status is "已兑付"; that case opens the "three" history range
     * with the intraday and five-day tabs hidden. Otherwise it is 1, which calls
     * showTwoChartLayout.
     */
    @Override
    public void returnDetailsMoreListData(BaseMarketDetailsBase baseMarketDetailsBean) {
        // The trade tab is shown when the value is 1 and left as it was otherwise.
        if (baseMarketDetailsBean.getData().getList().getBtn_transaction_show() == 1) {
            bondTabFrame.setVisibility(View.VISIBLE);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        int expireFlag = 0;
        // From here on, the collect icon itself holds the collected state. toggleCollect and
        // returnSelectAddOrCancelInfo compare its drawable with the checked drawable instead of
        // reading a flag.
        int likeFlag = baseMarketDetailsBean.getData().getList().getIs_optional();
        marketFlag = baseMarketDetailsBean.getData().getList().getIs_market();
        if (marketFlag == 0) {
            collapsingLayout.setVisibility(View.GONE);
        } else {
            collapsingLayout.setVisibility(View.VISIBLE);
        }
        if (likeFlag == 1) {
            collectButton.setImageResource(R.drawable.icon_market_collect_check);
        } else {
            collectButton.setImageResource(R.drawable.icon_market_collect_uncheck);
        }
        if (baseMarketDetailsBean.getData().getList().getPrice().getIs_expire() == 1
                || "已兑付".equals(baseMarketDetailsBean.getData().getList().getPrice().getStatus())) {
            expireFlag = 0;
        } else {
            expireFlag = 1;
        }
        if (expireFlag == 1) {
            showTwoChartLayout();
        } else {
            oneTabLayout.setVisibility(View.GONE);
            twoTabLayout.setVisibility(View.GONE);
            currentChartType = "three";
            resetChartLayout();
            resetTabStyles();
            threeTabText.setTextColor(Color.parseColor("#1f7aff"));
            threeTabIndicator.setVisibility(View.VISIBLE);
            threeTabText.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // The quote table is replaced with the full list, which the next returnDetailsBondNowData
        // call compares against.
        contentList.clear();
        contentList.addAll(baseMarketDetailsBean.getData().getList().getIndex());

        titleNameView.setText(baseMarketDetailsBean.getData().getList().getPrice().getBond_name() != null ?
                baseMarketDetailsBean.getData().getList().getPrice().getBond_name() : "-");
        // Builds the compact title text, with the fields joined by two spaces. Example: "101.25",
        // "+0.15" and "+0.15%" give "101.25  +0.15  +0.15%". A null field appears as "null"
        // through string concatenation.
        String topValue = baseMarketDetailsBean.getData().getList().getPrice().getMid_price() +
                "  " + baseMarketDetailsBean.getData().getList().getPrice().getMid_relative_price() +
                "  " + baseMarketDetailsBean.getData().getList().getPrice().getMid_rise_and_fall();
        titleValueView.setText(topValue);
        category = baseMarketDetailsBean.getData().getList().getPrice().getCategory() != null ?
                baseMarketDetailsBean.getData().getList().getPrice().getCategory() : "-";
        usdText.setText(baseMarketDetailsBean.getData().getList().getPrice().getIssue_currency() != null ?
                baseMarketDetailsBean.getData().getList().getPrice().getIssue_currency() : "-");
        typeText.setText(baseMarketDetailsBean.getData().getList().getPrice().getCategory_name() != null ?
                baseMarketDetailsBean.getData().getList().getPrice().getCategory_name() : "-");
        priceText.setText(baseMarketDetailsBean.getData().getList().getPrice().getMid_price() != null ?
                baseMarketDetailsBean.getData().getList().getPrice().getMid_price() : "-");
        value1Text.setText(baseMarketDetailsBean.getData().getList().getPrice().getMid_relative_price() != null ?
                baseMarketDetailsBean.getData().getList().getPrice().getMid_relative_price() : "-");
        value2Text.setText(baseMarketDetailsBean.getData().getList().getPrice().getMid_rise_and_fall() != null ?
                baseMarketDetailsBean.getData().getList().getPrice().getMid_rise_and_fall() : "-");
        // A yield of "-" is shown as it is, and any other value gets "%": "3.42" shows as "3.42%".
        // A null yield leaves the previous text in place.
        if (baseMarketDetailsBean.getData().getList().getPrice().getMid_yields() != null) {
            if (baseMarketDetailsBean.getData().getList().getPrice().getMid_yields().equals("-")) {
                value3Text.setText(baseMarketDetailsBean.getData().getList().getPrice().getMid_yields());
            } else {
                value3Text.setText(baseMarketDetailsBean.getData().getList().getPrice().getMid_yields() + "%");
            }
        }
        stateText.setText(baseMarketDetailsBean.getData().getList().getPrice().getStatus() != null ?
                baseMarketDetailsBean.getData().getList().getPrice().getStatus() : "-");
        descTitleCn.setText(baseMarketDetailsBean.getData().getList().getPrice().getIssuer() != null ?
                baseMarketDetailsBean.getData().getList().getPrice().getIssuer() : "-");

        valueTimeText.setText(baseMarketDetailsBean.getData().getList().getPrice().getDeal_time() != null ?
                baseMarketDetailsBean.getData().getList().getPrice().getDeal_time() : "-");
        midRelativePrice = baseMarketDetailsBean.getData().getList().getPrice().getMid_relative_price();
        // The header is grey when the bond is expired, its status is "违约", or the change is "-".
        // Otherwise a "-" anywhere in the change gives green and a "+" gives red. A change with
        // neither sign, such as "0.00", stays grey. A null getMid_rise_and_fall is grey as well,
        // like the fields above, which fall back to "-".
        if (baseMarketDetailsBean.getData().getList().getPrice().getIs_expire() == 1
                || "违约".equals(baseMarketDetailsBean.getData().getList().getPrice().getStatus())
                || baseMarketDetailsBean.getData().getList().getPrice().getMid_rise_and_fall() == null
                || baseMarketDetailsBean.getData().getList().getPrice().getMid_rise_and_fall().equals("-")) {
            priceText.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
            value1Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
            value2Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
        } else {
            if (baseMarketDetailsBean.getData().getList().getPrice().getMid_rise_and_fall().contains("+") ||
                    baseMarketDetailsBean.getData().getList().getPrice().getMid_rise_and_fall().contains("-")) {
                if (baseMarketDetailsBean.getData().getList().getPrice().getMid_rise_and_fall().contains("-")) {
                    priceText.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    value1Text.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    value2Text.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                } else {
                    priceText.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                    value1Text.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                    value2Text.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                }
            } else {
                priceText.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
                value1Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
                value2Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
            }
        }

        // getTrade_url must be non-null here. An empty URL hides the trade button; any other value
        // binds it.
        final String tradeUrl = baseMarketDetailsBean.getData().getList().getTrade_url();
        if (tradeUrl.isEmpty()) {
            tradeLayout.setVisibility(View.GONE);
        } else {
            tradeLayout.setVisibility(View.VISIBLE);
            bindTradeButton(tradeUrl);
        }
        // setDatas is called only when the new list has rows.
        if (contentList.size() > 0) {
            contentAdapter.setDatas(contentList);
        }
    }

    /**
     * Fills the description row for a point on the intraday or five-day chart. The timestamp is
     * cast to long and formatted as "MM-dd HH:mm" for "two" and as "HH:mm" otherwise.
     */
    @Override
    public void onTimeSelected(TimeDataModel timeData, Highlight highlight) {
        // Opening the description hides both the current-chart row and the price/yield chooser;
        // onChartCleared puts them back.
        chartDescLayout.setVisibility(View.VISIBLE);
        nowChartDescLayout.setVisibility(View.GONE);
        choosePriceYieldLayout.setVisibility(View.GONE);
        // Same colour rule as onEntrySelected, but getChg_rate is already numeric here and only
        // getChg is parsed. value4 keeps its colour.
        if (timeData.getChg_rate() != 0 && Float.parseFloat(timeData.getChg()) != 0) {
            if (timeData.getChg_rate() > 0 || Float.parseFloat(timeData.getChg()) > 0) {
                historyValue1Text.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                historyValue2Text.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                historyValue3Text.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
            } else {
                historyValue1Text.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                historyValue2Text.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                historyValue3Text.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
        } else {
            historyValue1Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
            historyValue2Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
            historyValue3Text.setTextColor(getResources().getColor(R.color.tv_desc_color_868686));
        }
        // The price shows three decimals: 101.2 becomes "101.200" and 0.5 becomes "0.500".
        DecimalFormat decimalFormat = new DecimalFormat("#0.000");
        if (yieldVisible || priceVisible) {
            if (!yieldVisible && priceVisible) {
                historyValue1Text.setVisibility(View.VISIBLE);
                if ("two".equals(currentChartType)) {
                    historyTimeText.setText(DateUtils2.formatTimestamp((long) (timeData.getTrade_date_time()), "MM-dd HH:mm"));
                } else {
                    historyTimeText.setText(DateUtils2.formatTimestamp((long) (timeData.getTrade_date_time()), "HH:mm"));
                }
                historyValue1Text.setText(timeData.getYields() + "%");
                historyValue4Text.setVisibility(View.INVISIBLE);
                // Uses the same plain-colour override as onEntrySelected for a yield shown alone.
                historyValue1Text.setTextColor(getResources().getColor(R.color.tv_desc_color));
            } else {
                historyValue1Text.setVisibility(View.VISIBLE);
                historyValue2Text.setVisibility(View.VISIBLE);
                historyValue3Text.setVisibility(View.VISIBLE);
                historyValue4Text.setVisibility(View.GONE);
                if ("two".equals(currentChartType)) {
                    historyTimeText.setText(DateUtils2.formatTimestamp((long) (timeData.getTrade_date_time()), "MM-dd HH:mm"));
                } else {
                    historyTimeText.setText(DateUtils2.formatTimestamp((long) (timeData.getTrade_date_time()), "HH:mm"));
                }
                historyValue1Text.setText(decimalFormat.format(timeData.getPrice()));
                historyValue2Text.setText(timeData.getChg());
                historyValue3Text.setText(timeData.getChg_rate() + "");
                historyValue4Text.setText(timeData.getYields() + "%");
            }
        } else {
            // With no line hidden, change and rate get units: chg "0.12" shows as "0.12pt" and a
            // rate of 0.05 as "0.05%". value4 is INVISIBLE here, so it keeps its space, whereas
            // onEntrySelected makes it visible.
            historyValue1Text.setVisibility(View.VISIBLE);
            historyValue2Text.setVisibility(View.VISIBLE);
            historyValue3Text.setVisibility(View.VISIBLE);
            historyValue4Text.setVisibility(View.INVISIBLE);
            if ("two".equals(currentChartType)) {
                historyTimeText.setText(DateUtils2.formatTimestamp((long) (timeData.getTrade_date_time()), "MM-dd HH:mm"));
            } else {
                historyTimeText.setText(DateUtils2.formatTimestamp((long) (timeData.getTrade_date_time()), "HH:mm"));
            }
            historyValue1Text.setText(decimalFormat.format(timeData.getPrice()));
            historyValue2Text.setText(timeData.getChg() + "pt");
            historyValue3Text.setText(timeData.getChg_rate() + "%");
            historyValue4Text.setText("" + timeData.getYields());
        }
    }

    /**
     * Selects the "three" range, which goes out as type "month". returnDetailsMoreListData applies
     * the same styling for expired bonds.
     */
    private void selectThreeTab() {
        currentChartType = "three";
        resetChartLayout();
        resetTabStyles();
        threeTabText.setTextColor(Color.parseColor("#1f7aff"));
        threeTabIndicator.setVisibility(View.VISIBLE);
        threeTabText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void selectSixTab() {
        currentChartType = "six";
        resetChartLayout();
        resetTabStyles();
        sixTabText.setTypeface(Typeface.DEFAULT_BOLD);
        sixTabText.setTextColor(Color.parseColor("#1f7aff"));
        sixTabIndicator.setVisibility(View.VISIBLE);
        sixTabText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * An empty token opens LoginActivity. For a collected bond, judged by the icon, a confirmation
     * dialog comes first; for an uncollected one the request is sent at once. Both directions send
     * the same "optional" parameters, and the icon changes only in returnSelectAddOrCancelInfo on
     * success.
     */
    private void toggleCollect() {
        if (MyApplication.accessToken.equals("")) {
            startActivity(new Intent(MarketDetailsActivity.this, LoginActivity.class));
        } else {
            // Drawables loaded from one resource share a ConstantState, so this checks which image
            // the button shows rather than whether two drawable objects are the same.
            if ((collectButton.getDrawable().getCurrent().getConstantState()) == (ContextCompat.getDrawable(this,
                    R.drawable.icon_market_collect_check).getConstantState())) {
                deleteTipDialog = DialogUtils2.createMarketDeleteLikeTipDialog(this);
                deleteTipDialog.show();
                TextView cancel;
                TextView confirm;
                confirm = deleteTipDialog.findViewById(R.id.tv_dialog_market_delete_like_tip_confirm);
                cancel = deleteTipDialog.findViewById(R.id.tv_dialog_market_delete_like_tip_cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteTipDialog != null) {
                            deleteTipDialog.cancel();
                        }
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteTipDialog != null) {
                            deleteTipDialog.cancel();
                        }
                        queryString = "";
                        Map<String, String> params = new HashMap<>();
                        params.put("id", bondId);
                        params.put("platform", "android");
                        params.put("type", "optional");
                        params.put("access_token", MyApplication.accessToken);
                        params.put("tradition_chinese", MyApplication.initialState);
                        Map<String, Object> signData = ParamSigner.sortParams(params);
                        for (Map.Entry<String, Object> entry : signData.entrySet()) {
                            if (!queryString.equals(""))
                                queryString += "&";
                            queryString += entry.getKey() + "=" + entry.getValue();
                        }
                        signData.put("token", MyApplication.computeSignature(queryString));
                        mPresenter.getSelectAddOrCancelInfo(signData);
                    }
                });
            } else {
                queryString = "";
                Map<String, String> params = new HashMap<>();
                params.put("id", bondId);
                params.put("platform", "android");
                params.put("type", "optional");
                params.put("access_token", MyApplication.accessToken);
                params.put("tradition_chinese", MyApplication.initialState);
                Map<String, Object> signData = ParamSigner.sortParams(params);
                for (Map.Entry<String, Object> entry : signData.entrySet()) {
                    if (!queryString.equals(""))
                        queryString += "&";
                    queryString += entry.getKey() + "=" + entry.getValue();
                }
                signData.put("token", MyApplication.computeSignature(queryString));
                mPresenter.getSelectAddOrCancelInfo(signData);
            }
        }
    }

    /**
     * Posts a sticky event with the bond id, so a subscriber that registers after this screen
     * closes still receives it. It then finishes each listed screen whose static instance is set,
     * and finally this one.
     */
    private void goToTradeBond() {
        MarketToTradeBondEvent event = new MarketToTradeBondEvent();
        event.setId(bondId);
        event.setDetails(true);
        EventBus.getDefault().postSticky(event);

        if (ColumnDMarketBondSearchActivity.instance != null) {
            ColumnDMarketBondSearchActivity.instance.finish();
        }
        if (ColumnBondInquiryActivity.instance != null) {
            ColumnBondInquiryActivity.instance.finish();
        }
        if (SearchActivity.currentInstance != null) {
            SearchActivity.currentInstance.finish();
        }
        if (ColumnDMarketBodyActivity.instance != null) {
            ColumnDMarketBodyActivity.instance.finish();
        }
        if (ColumnDMarketBodyDetailsActivity.instance != null) {
            ColumnDMarketBodyDetailsActivity.instance.finish();
        }
        finish();
    }

    /**
     * Hides or restores the price line. It refuses to hide price while yield is hidden, so one
     * line stays visible. Hiding price leaves only value4 in the description row.
     */
    private void togglePriceView() {
        if (!priceVisible) {
            if (!yieldVisible) {
                priceTabText.setTextColor(getResources().getColor(R.color.tv_desc_color_50_282828));
                priceIndicator.setBackgroundColor(Color.parseColor("#88003DFF"));
                historyValue4Text.setVisibility(View.VISIBLE);
                historyValue1Text.setVisibility(View.GONE);
                historyValue2Text.setVisibility(View.GONE);
                historyValue3Text.setVisibility(View.GONE);
                // updateTimeData receives the flags as they were before this toggle, because
                // priceVisible is flipped only after the call. Hiding the price passes (false,
                // true); restoring it passes (true, !yieldVisible). Moving the assignment above
                // the call changes what the chart is told.
                historyChart.updateTimeData(currentChartType, hourDataHolder, priceVisible, !yieldVisible, currentChartType);
                priceVisible = true;
            } else {
                ToastUtil.showShort("Price与Yield数据不能同时隐藏");
            }
        } else {
            // Restoring price shows all four description values again.
            priceTabText.setTextColor(getResources().getColor(R.color.tv_desc_color));
            priceIndicator.setBackgroundColor(Color.parseColor("#003DFF"));
            historyValue4Text.setVisibility(View.VISIBLE);
            historyValue1Text.setVisibility(View.VISIBLE);
            historyValue2Text.setVisibility(View.VISIBLE);
            historyValue3Text.setVisibility(View.VISIBLE);
            historyChart.updateTimeData(currentChartType, hourDataHolder, priceVisible, !yieldVisible, currentChartType);
            priceVisible = false;
        }
    }

    /**
     * Works like togglePriceView, but for the yield line. Hiding it keeps value1 to value3 and
     * drops value4. The flags again reach updateTimeData before yieldVisible flips: hiding passes
     * (true, false), and restoring passes (true, true), since price cannot be hidden at that
     * point.
     */
    private void toggleYieldView() {
        if (!yieldVisible) {
            if (!priceVisible) {
                yieldTabText.setTextColor(getResources().getColor(R.color.tv_desc_color_50_282828));
                yieldIndicator.setBackgroundColor(Color.parseColor("#88FF440B"));
                historyValue4Text.setVisibility(View.GONE);
                historyValue1Text.setVisibility(View.VISIBLE);
                historyValue2Text.setVisibility(View.VISIBLE);
                historyValue3Text.setVisibility(View.VISIBLE);
                historyChart.updateTimeData(currentChartType, hourDataHolder, !priceVisible, yieldVisible, currentChartType);
                yieldVisible = true;
            } else {
                ToastUtil.showShort("Price与Yield数据不能同时隐藏");
            }
        } else {
            yieldTabText.setTextColor(getResources().getColor(R.color.tv_desc_color));
            yieldIndicator.setBackgroundColor(Color.parseColor("#FF440B"));
            historyValue4Text.setVisibility(View.VISIBLE);
            historyValue1Text.setVisibility(View.VISIBLE);
            historyValue2Text.setVisibility(View.VISIBLE);
            historyValue3Text.setVisibility(View.VISIBLE);
            historyChart.updateTimeData(currentChartType, hourDataHolder, !priceVisible, yieldVisible, currentChartType);
            yieldVisible = false;
        }
    }

    /**
     * Selects the intraday chart through resetChartTabs.
     */
    private void selectOneTab() {
        currentChartType = "one";
        resetChartTabs();
        resetTabStyles();
        oneTabText.setTextColor(Color.parseColor("#1f7aff"));
        oneTabIndicator.setVisibility(View.VISIBLE);
        oneTabText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Shows the intraday chart with its description row, hides the other charts and the chooser,
     * and requests intraday data.
     */
    public void resetChartTabs() {
        nowChartDescLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        chartDescLayout.setVisibility(View.GONE);
        chartTabLayout.setVisibility(View.VISIBLE);
        hourChart.setVisibility(View.VISIBLE);
        historyChart.setVisibility(View.GONE);
        fiveDayChart.setVisibility(View.GONE);
        choosePriceYieldLayout.setVisibility(View.GONE);
        riseAndFallText.setVisibility(View.GONE);
        requestChartHourList();
    }

    /**
     * Shows the five-day chart area and requests data for currentChartType. selectTwoTab sets
     * "two" before calling it; returnDetailsMoreListData calls it with whatever type is current.
     */
    public void showTwoChartLayout() {
        nowChartDescLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        chartDescLayout.setVisibility(View.GONE);
        chartTabLayout.setVisibility(View.VISIBLE);
        fiveDayChart.setVisibility(View.VISIBLE);
        historyChart.setVisibility(View.GONE);
        hourChart.setVisibility(View.GONE);
        choosePriceYieldLayout.setVisibility(View.GONE);
        riseAndFallText.setVisibility(View.GONE);
        requestChartHourList();
    }

    /**
     * Shows the rise-and-fall text that the chart reports. The layout reset methods hide it again.
     */
    @Override
    public void onRangeChanged(String riseAndFall) {
        riseAndFallText.setText(riseAndFall);
        riseAndFallText.setVisibility(View.VISIBLE);
    }

    /**
     * Handles intraday and five-day answers according to currentChartType. An answer that arrives
     * after a switch to a history range matches neither branch and is dropped, once the spinner
     * has been stopped.
     */
    @Override
    public void returnMarketChartHourList(BaseDataListBean baseDataListBean) {
        loadingView.stopAnim();
        loadingView.setVisibility(View.GONE);
        if (currentChartType.equals("one")) {
            try {
                hourDataList.clear();
                hourCacheList.clear();
                nowChartDesc.setText(baseDataListBean.getData().getAvg());
                hourDataList.addAll(baseDataListBean.getData().getList());
                // setupChart receives yesterday_price as text, and loadMinuteJson receives it both
                // as text and as a float. A value that does not parse lands in the catch, which
                // binds an empty intraday chart.
                hourChart.setupChart(true, this, baseDataListBean.getData().getYesterday_price());
                hourChartHolder.getModels().clear();
                if (hourDataList.size() >= 0) {
                    String values = JSON.toJSONString(hourDataList);
                    hourChartHolder.loadMinuteJson(values, baseDataListBean.getData().getYesterday_price(), Float.parseFloat(baseDataListBean.getData().getYesterday_price()));
                    hourChart.bindData(hourChartHolder, currentChartType);
                } else {
                    hourChart.bindData(hourChartHolder, currentChartType);
                }
            } catch (Exception e) {
                hourChartHolder.getModels().clear();
                hourChart.bindData(hourChartHolder, currentChartType);
            }
        } else if (currentChartType.equals("two")) {
            // The five-day rows go into historyDataList, which the history path also uses, so
            // onEntrySelected reads whichever set loaded last.
            historyDataList.clear();
            nowChartDesc.setText(baseDataListBean.getData().getAvg());
            fiveDayChart.setVisibility(View.VISIBLE);
            // An empty list clears the shared holder and draws an empty five-day chart. setupChart
            // is skipped in that case.
            if (baseDataListBean.getData().getList().size() == 0) {
                hourDataHolder.getModels().clear();
                fiveDayChart.bindData(hourDataHolder, currentChartType);
                return;
            }
            historyDataList.addAll(baseDataListBean.getData().getList());
            // setupChart runs on the main thread before the parse. The worker thread only fills
            // hourDataHolder.
            fiveDayChart.setupChart(true, this, baseDataListBean.getData().getYesterday_price());
            try {
                // Parse the five-day data off the main thread, then hand over to refreshHandler
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String values = JSON.toJSONString(historyDataList);
                        // Parses with an empty second argument and the "MM-dd" pattern. The
                        // five-day chart binds this holder later, in refreshHandler.
                        hourDataHolder.loadTradeJson(values, "", "MM-dd");
                        refreshHandler.sendMessage(refreshHandler.obtainMessage());
                    }
                }).start();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void returnMarketChartHistory(BaseDataListBean baseDataListBean) {
        loadingView.stopAnim();
        loadingView.setVisibility(View.GONE);
        historyDataList.clear();
        // A history response that arrives after the user switched to the intraday or five-day
        // chart is dropped. historyDataList has already been cleared by then.
        if (hourChart.getVisibility() == View.VISIBLE || fiveDayChart.getVisibility() == View.VISIBLE) {
            return;
        }
        // An empty list clears the shared holder and draws an empty history chart without
        // setupChart.
        if (baseDataListBean.getData().getList() == null || baseDataListBean.getData().getList().size() == 0) {
            hourDataHolder.getModels().clear();
            historyChart.setTimeData(currentChartType, hourDataHolder, currentChartType);
            return;
        }
        historyChart.setVisibility(View.VISIBLE);
        historyDataList.addAll(baseDataListBean.getData().getList());
        historyChart.setupChart(true, this);
        try {
            String values = JSON.toJSONString(historyDataList);
            hourDataHolder.loadPriceJson(values, "");
            // requestChartHistory is called from resetChartLayout, which clears both flags, so the
            // toggle here hides the saved line: 1 hides yield and 2 hides price. A parse failure
            // is ignored and leaves the chart as it was.
            int visible = SpUtils.getInt(MyApplication.appContext, "market_details_visible_price_or_yield", 0);
            historyChart.setTimeData(currentChartType, hourDataHolder, currentChartType);
            if (visible == 1) {
                toggleYieldView();
            } else if (visible == 2) {
                togglePriceView();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void returnMarketChartBarList(BaseDataListBean baseDataListBean) {

    }

    /**
     * Flips the collect icon and shows the server message only when the status is "success". Any
     * other status leaves the icon unchanged and shows nothing.
     */
    @Override
    public void returnSelectAddOrCancelInfo(BaseDataStringBean baseDataStringBean) {
        if (baseDataStringBean.getStatus().equals("success")) {
            if ((collectButton.getDrawable().getCurrent().getConstantState()) == (ContextCompat.getDrawable(this,
                    R.drawable.icon_market_collect_check).getConstantState())) {
                collectButton.setImageResource(R.drawable.icon_market_collect_uncheck);
            } else {
                collectButton.setImageResource(R.drawable.icon_market_collect_check);
            }
            ToastUtil.showShort(baseDataStringBean.getMsg());
        }
    }

    /**
     * Looks only at the first tip. On a first visit (the pref defaults to true), the tip is shown
     * once and the pref is cleared. After that, expire day 7 shows it once while the _week pref is
     * still true. Expire day -1 sets expireFlag and shows the tip with finishing enabled. Expire
     * day 0 resets both prefs, so the first-visit rule fires again. Other values do nothing.
     */
    @Override
    public void returnUserTipInfo(BaseTipListBean baseDataListBean) {
        if (baseDataListBean.getData() != null) {
            if (baseDataListBean.getData().size() > 0) {
                if (baseDataListBean.getData().get(0) != null) {
                    BaseTipListBean.TipBean tipBean = baseDataListBean.getData().get(0);
                    if (SpUtils.getBoolean(this, "frist_details_show_dialog_deadline", true)) {
                        expireFlag = false;
                        SpUtils.putBoolean(this, "frist_details_show_dialog_deadline", false);
                        showMemberTip(tipBean, false);
                    } else if (tipBean.getData().getExpire_day() == 7) {
                        if (SpUtils.getBoolean(this, "frist_details_show_dialog_deadline_week", true)) {
                            expireFlag = false;
                            SpUtils.putBoolean(this, "frist_details_show_dialog_deadline_week", false);
                            showMemberTip(tipBean, false);
                        }
                    } else if (tipBean.getData().getExpire_day() == -1) {
                        expireFlag = true;
                        showMemberTip(tipBean, true);
                    } else if (tipBean.getData().getExpire_day() == 0) {
                        SpUtils.putBoolean(this, "frist_details_show_dialog_deadline_week", true);
                        SpUtils.putBoolean(this, "frist_details_show_dialog_deadline", true);
                    }
                }
            }
        }
    }

    /**
     * Limits tip dialogs to one per day: a stored time of 0, or one not from today, is replaced
     * with now and the dialog is shown; otherwise nothing happens. The tip fields are saved to
     * prefs, and wxAccount and wxCodeUrl are set for showWxDialog.
     */
    private void showMemberTip(BaseTipListBean.TipBean tipBean, boolean isFinish) {
        long showTime = SpUtils.getLong(mContext, "login_first_prompt", 0L);
        if (showTime == 0 || !TimeUtil.isToday(showTime)) {
            SpUtils.putLong(mContext, "login_first_prompt", System.currentTimeMillis());

            tipDialog = DialogUtils2.createUserDeadlineDialog(this);
            tipDialog.show();
            wxAccount = tipBean.getData().getWx_code();
            wxCodeUrl = tipBean.getData().getWx_code_url();
            SpUtils.putString(mContext, "member_prompt_title", tipBean.getTitle());
            SpUtils.putString(mContext, "member_prompt_content", tipBean.getContent());
            SpUtils.putString(mContext, "member_prompt_content1", tipBean.getContent1());
            SpUtils.putString(mContext, "member_prompt_Area_code", tipBean.getData().getArea_code());
            SpUtils.putString(mContext, "member_prompt_Mobile", tipBean.getData().getMobile());
            SpUtils.putString(mContext, "member_prompt_wx_code", tipBean.getData().getWx_code());
            SpUtils.putString(mContext, "member_prompt_wx_code_url", tipBean.getData().getWx_code_url());
            TextView tv_dialog_mine_reg_tip_title, tv_dialog_mine_reg_tip_desc, tv_dialog_mine_reg_tip_desc1, tv_dialog_mine_reg_tip_phone;
            RelativeLayout rl_dialog_mine_reg_tip_confirm, rl_dialog_mine_reg_tip_show_contact;
            tv_dialog_mine_reg_tip_title = tipDialog.findViewById(R.id.tv_dialog_mine_reg_tip_title);
            tv_dialog_mine_reg_tip_desc = tipDialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc);
            tv_dialog_mine_reg_tip_desc1 = tipDialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc1);
            tv_dialog_mine_reg_tip_phone = tipDialog.findViewById(R.id.tv_dialog_mine_reg_tip_phone);
            rl_dialog_mine_reg_tip_confirm = tipDialog.findViewById(R.id.rl_dialog_mine_reg_tip_confirm);
            rl_dialog_mine_reg_tip_show_contact = tipDialog.findViewById(R.id.rl_dialog_mine_reg_tip_show_contact);
            tv_dialog_mine_reg_tip_title.setText(tipBean.getTitle());
            tv_dialog_mine_reg_tip_desc.setText(tipBean.getContent());
            tv_dialog_mine_reg_tip_desc1.setText(tipBean.getContent1());
            // The phone is shown as the area code and the number, separated by a space.
            tv_dialog_mine_reg_tip_phone.setText(tipBean.getData().getArea_code() + " " + tipBean.getData().getMobile());
            rl_dialog_mine_reg_tip_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tipDialog != null) {
                        tipDialog.cancel();
                    }
                    // isFinish is true only for the expire-day -1 tip, so confirming that tip also
                    // closes the screen.
                    if (isFinish) {
                        finish();
                    }
                }
            });
            rl_dialog_mine_reg_tip_show_contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tipDialog != null) {
                        tipDialog.cancel();
                    }
                    // wxAccount and wxCodeUrl were set above, before this click can happen.
                    showWxDialog();
                }
            });
        }
    }

    /**
     * Stops the spinner on a request error; msg is not shown.
     */
    @Override
    public void showErrorTip(String msg) {
        loadingView.stopAnim();
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * No-ops; the request and return methods drive the spinner instead.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
