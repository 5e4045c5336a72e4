/*
 * Shows one market item whose id, name and code arrive as intent extras, filling a quote header, a
 * two-part scrolling table and a trend chart. initView binds the views, sets fonts, links the
 * scroll views and adapters, and then issues three signed requests through the presenter: current
 * quote, table rows and chart series. Each result comes back through a matching return callback,
 * which writes into the header views, the shared rows list or the chart. Every request is signed
 * the same way, with key=value pairs joined into the shared queryString field, which each load
 * method resets before use. If no access token is held, a dialog offers login or closes the
 * screen.
 */
package com.cyvonia.news.ui.market.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.oldcharting.data.Entry;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtListBase;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketNationalDebtAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketNationalDebtDateAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketNationalDebtLineView;
import com.cyvonia.news.ui.market.contract.MarketNationalDebtDetailsContract;
import com.cyvonia.news.ui.market.model.MarketNationalDebtDetailsModel;
import com.cyvonia.news.ui.market.presenter.MarketNationalDebtDetailsPresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.chart.model.TimeLineData;

import dialogs.DialogUtils2;

public class MarketNationalDebtDetailsActivity extends BaseActivity<MarketNationalDebtDetailsPresenter, MarketNationalDebtDetailsModel> implements MarketNationalDebtDetailsContract.View , ColumnCMarketNationalDebtLineView.ChartSelectionListener{



    private View backView;
    /**
     * Value of the "id" extra; only the table request sends it.
     */
    private String itemId;
    /**
     * Scratch buffer shared by the three load methods; each one sets it to "" before building its
     * own signing string, or one request's pairs would leak into the next signature.
     */
    private String queryString;

    //标题
    TextView titleView;
    //名称
    TextView nameView;
    //价格
    TextView priceView;
    //差价
    TextView differenceView;
    //涨幅
    TextView yieldView;

    //开盘
    TextView openView;
    //昨日收盘
    TextView yesterdayIncomeView;
    TextView decPriceView;
    //票面利率
    TextView couponRateView;
    //最高
    TextView highestView;
    //最低
    TextView lowestView;
    //最高价格
    TextView highestPriceView;
    //一年涨跌
    TextView changeAmountView;
    //52周最高
    TextView high52WeekView;
    //52周最低
    TextView low52WeekView;
    //最低价格
    TextView lowestPriceView;
    //到期日
    TextView expiryDateView;
    //走势图表
    ColumnCMarketNationalDebtLineView trendChartView;

    //表格右侧的滑动
    SyncHorizontalScrollView rightTopScrollView;
    SyncHorizontalScrollView rightBottomScrollView;
    //左侧的表格
    RecyclerView leftRecycler;
    //右侧的表格
    RecyclerView rightRecycler;

    private Dialog dialog;
    //登录提示
    private Dialog loginTipDialog;
    private Dialog secondDialog;
    private Dialog thirdDialog;

    //表格适配器
    private ColumnEMarketNationalDebtAdapter tableAdapter;
    private ColumnEMarketNationalDebtDateAdapter dateAdapter;


    //走势图数据
    private final List chartData = new ArrayList<>();

    private final TimeLineData chartValueHolder = new TimeLineData();

    /**
     * One list backs both tableAdapter and dateAdapter, so the left and right tables always have
     * the same row count and order.
     */
    private final List rows=new ArrayList<>();

    RequestOptions imageOptions =
            new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.drawable.icon_dialog_scan_code)
            .error(R.drawable.icon_dialog_scan_code)
            .centerCrop();
    /**
     * Value of the "code" extra; sent as "code" by all three requests.
     */
    private String stockCode;

    private void closeActivity() {
        finish();
    }



    /**
     * Left empty, so pointer capture changes have no effect here.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    // 界面初始化，初始化控件
    private void bindViews(View decorView) {
        // Views are found through the activity's findViewById, not through the decorView argument,
        // which is why initView can pass null; this must run before any other method touches these
        // fields.
        titleView=findViewById(R.id.tv_activity_market_details_title_name);
        nameView=findViewById(R.id.tv_name);
        priceView=findViewById(R.id.tv_price);
        differenceView=findViewById(R.id.tv_difference);
        yieldView=findViewById(R.id.tv_yield);
        openView=findViewById(R.id.tv_dec_opening);
        yesterdayIncomeView=findViewById(R.id.tv_dec_yesterday_income);
        decPriceView=findViewById(R.id.tv_dec_prive);
        couponRateView=findViewById(R.id.tv_dec_coupon_rate);
        highestView=findViewById(R.id.tv_dec_highest);
        lowestView=findViewById(R.id.tv_dec_lowest);
        highestPriceView=findViewById(R.id.tv_dec_highest_price);
        changeAmountView=findViewById(R.id.tv_dec_change_amount);
        high52WeekView=findViewById(R.id.tv_dec_52_highest);
        low52WeekView=findViewById(R.id.tv_dec_52_lowest);
        lowestPriceView=findViewById(R.id.tv_dec_lowest_price);
        expiryDateView=findViewById(R.id.tv_dec_expiry_date);

        trendChartView = findViewById(R.id.line_view_activity_column_cmarket_trend);

        rightTopScrollView=findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_top);
        rightBottomScrollView=findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_bottom);

        leftRecycler=findViewById(R.id.rv_fragment_column_emarket_china_recycler_left);
        rightRecycler=findViewById(R.id.rv_fragment_column_emarket_china_recycler_right);

        backView=findViewById(R.id.iv_activity_market_details_back);
        // Back arrow only finishes this activity.
        backView.setOnClickListener(v->onBackClick(v));

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_national_debt_details;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; the getDebtDetail… calls in the load
        // methods go through it, and this class implements the contract's view side with the
        // return… methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        bindViews(null);

        // "id" feeds only loadDetailData, while "code" is used by all three requests; a missing
        // extra leaves the field null.
        itemId = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        titleView.setText(name);

        stockCode=getIntent().getStringExtra("code");

        // Needs bindViews first, since it sets typefaces on the bound TextViews.
        applyFonts();

        // Each horizontal scroll view is given the other, linking the table's top and bottom parts
        // in both directions.
        rightBottomScrollView.setScrollView(rightTopScrollView);
        rightTopScrollView.setScrollView(rightBottomScrollView);

        // Passes this activity, which implements the chart's selection listener with empty
        // callbacks.
        trendChartView.initChart(true, this);

        // Adapters are built before any request goes out, so they already exist when
        // returnDebtDetailDataList notifies them.
        setupRecyclers();
        loadCurrentData();
        loadDetailData();
        loadChartData();

        // Requests above are sent even without a token; with an empty token the dialog asks the
        // user to log in, because data will not show otherwise.
        if(MyApplication.accessToken.equals("")){
            //提示登录，如不登录无法显示数据
            loginTipDialog = DialogUtils2.createMarketLoginTipDialog(this);
            loginTipDialog.show();
            RelativeLayout loginBtn = loginTipDialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
            RelativeLayout cancelBtn = loginTipDialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
            loginBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loginTipDialog!=null){
                        loginTipDialog.cancel();
                    }
                    // Login opens LoginActivity and leaves this screen on the stack; no request is
                    // reissued here after a login.
                    Intent loginIntent = new Intent(MarketNationalDebtDetailsActivity.this, LoginActivity.class);
                    startActivity(loginIntent);
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loginTipDialog!=null){
                        loginTipDialog.cancel();
                    }
                    // Declining login closes this screen.
                    finish();
                }
            });
        }


    }


    /**
     * Only the regular Oswald face is applied; the light face is loaded but given to no view, and
     * titleView and nameView keep their layout font.
     */
    private void applyFonts() {
        Typeface oswaldLightFont = ResourcesCompat.getFont(this, R.font.oswald_light);
        Typeface oswaldRegularFont = ResourcesCompat.getFont(this, R.font.oswald_regular);
        priceView.setTypeface(oswaldRegularFont);
        differenceView.setTypeface(oswaldRegularFont);
        yieldView.setTypeface(oswaldRegularFont);

        high52WeekView.setTypeface(oswaldRegularFont);
        low52WeekView.setTypeface(oswaldRegularFont);
        changeAmountView.setTypeface(oswaldRegularFont);

        couponRateView.setTypeface(oswaldRegularFont);

        highestView.setTypeface(oswaldRegularFont);
        highestPriceView.setTypeface(oswaldRegularFont);
        lowestView.setTypeface(oswaldRegularFont);
        lowestPriceView.setTypeface(oswaldRegularFont);

        openView.setTypeface(oswaldRegularFont);
        decPriceView.setTypeface(oswaldRegularFont);
        yesterdayIncomeView.setTypeface(oswaldRegularFont);

        expiryDateView.setTypeface(oswaldRegularFont);
    }

    private void setupRecyclers() {
        LinearLayoutManager columnRowLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁用垂直滚动
            }
        };

        LinearLayoutManager leftRowLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁用垂直滚动
            }
        };

        // These plain managers are replaced two lines below, so the non-scrolling managers are the
        // ones in effect.
        rightRecycler.setLayoutManager(new LinearLayoutManager(this));
        leftRecycler.setLayoutManager(new LinearLayoutManager(this));

        rightRecycler.setLayoutManager(columnRowLayoutManager);
        leftRecycler.setLayoutManager(leftRowLayoutManager);

        rightRecycler.setNestedScrollingEnabled(false);
        leftRecycler.setNestedScrollingEnabled(false);

        tableAdapter = new ColumnEMarketNationalDebtAdapter(R.layout.item_market_data_table_content, rows,this);
        rightRecycler.setAdapter(tableAdapter);
        // Keeps the left column aligned with the right table by copying each scroll delta to it.
        rightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滚动之后 目标列表跟着滚动
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    //左侧跟右侧同步滚动
                    leftRecycler.scrollBy(dx, dy);
                }
            }
        });
        // Load-more is off, so the table holds only what detail responses append to rows.
        tableAdapter.setEnableLoadMore(false);

        // Same item layout and same rows list as tableAdapter, so each left-column row lines up
        // with a right-table row.
        dateAdapter = new ColumnEMarketNationalDebtDateAdapter(R.layout.item_market_data_table_content, rows,this);
        leftRecycler.setAdapter(dateAdapter);
        leftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滚动之后 目标列表跟着滚动
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    //右侧跟左侧同步滚动
                    rightRecycler.scrollBy(dx, dy);
                }
            }
        });

        dateAdapter.setEnableLoadMore(false);


    }

    /**
     * Builds the signed request for the table rows, covering a date range from begin_date (offset
     * -30) to end_date (offset 0) in TimeUtil.DATE_PATTERN.
     */
    private void loadDetailData() {
        queryString="";
        Map<String, String> data = new HashMap<>();
        data.put("access_token", MyApplication.accessToken);
        data.put("id", itemId);
        data.put("code", stockCode);
        data.put("begin_date", TimeUtil.formatOffsetDate(TimeUtil.DATE_PATTERN,5,-30));
        data.put("end_date", TimeUtil.formatOffsetDate(TimeUtil.DATE_PATTERN,5,0));
        data.put("platform", "android");
        data.put("tradition_chinese", MyApplication.initialState);

        // Pairs are joined in the iteration order of the map sortParams returns; e.g. entries
        // access_token=T, code=C give "access_token=T&code=C", with "&" added only before the
        // second and later pairs.
        Map<String, Object> params = ParamSigner.sortParams(data);
        Set<Map.Entry<String, Object>> entries = params.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        // The signature covers every pair except "token" itself, which is added after signing; the
        // presenter receives the params map, not queryString.
        String token = MyApplication.computeSignature(queryString);
        params.put("token", token);
        mPresenter.getDebtDetailDataList(params);
    }


    void onBackClick(View view) {
        closeActivity();
    }


    /**
     * Loading and error callbacks are empty, so a failed or slow request shows nothing and the
     * views keep their last values.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }



    /**
     * Cancels and drops each dialog reference still held, before super.onDestroy, so none stays
     * showing over a finished activity.
     */
    @Override
    protected void onDestroy() {

        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }

        if (loginTipDialog != null) {
            loginTipDialog.cancel();
            loginTipDialog = null;
        }

        if (secondDialog != null) {
            secondDialog.cancel();
            secondDialog = null;
        }
        if (thirdDialog != null) {
            thirdDialog.cancel();
            thirdDialog = null;
        }


        super.onDestroy();
    }


    @Override
    public void returnDebtDetailDataList(BaseMarketNationalDebtListBase data) {
        // Non-200 codes, a null body, null data or a null list are ignored without any message to
        // the user.
        if (data != null && data.getCode() == 200) {
            if (data.getData() == null) {
                return;
            }
            if (data.getData().getList() == null) {
                return;
            }
            // Rows are appended, not replaced, so each successful response adds to what earlier
            // responses put in rows; one notify per adapter refreshes both halves.
            rows.addAll(data.getData().getList());
            tableAdapter.notifyDataSetChanged();
            dateAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 加载走势图数据
     */
    private void loadChartData() {
        // Same signing steps as loadDetailData, with "type"="all" and no id or date range.
        queryString = "";
        Map<String, String> data = new HashMap<>();
        data.put("type", "all");
        data.put("code", stockCode);
        data.put("platform", "android");
        data.put("access_token", MyApplication.accessToken);
        data.put("tradition_chinese", MyApplication.initialState);

        Map<String, Object> params = ParamSigner.sortParams(data);
        Set<Map.Entry<String, Object>> entries = params.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        String token = MyApplication.computeSignature(queryString);
        params.put("token", token);
        mPresenter.getDebtDetailChartDataList(params);
    }

    /**
     * 请求当前行情数据
     */
    private void loadCurrentData(){
        // Smallest of the three requests: token, code, platform and language flag, signed as in
        // loadDetailData.
        queryString = "";
        Map<String, String> data = new HashMap<>();
        data.put("access_token", MyApplication.accessToken);
        data.put("code", stockCode);
        data.put("platform", "android");
        data.put("tradition_chinese", MyApplication.initialState);

        Map<String, Object> params = ParamSigner.sortParams(data);
        Set<Map.Entry<String, Object>> entries = params.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        String token = MyApplication.computeSignature(queryString);
        params.put("token", token);
        mPresenter.getDebtDetailDataNowList(params);
    }


    @Override
    public void returnDebtDetailChartDataList(BaseDataListBean data) {
        // Only a code 200 response with a list is used. The old series is cleared first, so each
        // such response fully replaces the chart data.
        if (data == null || data.getCode() != 200 || data.getData() == null
                || data.getData().getList() == null) {
            return;
        }
        chartData.clear();
        chartData.addAll(data.getData().getList());
        // The chart gets the whole refilled list on every usable response, not only the new
        // points.
        trendChartView.setCMarketTrendDataToChart(chartData);
    }

    @Override
    public void returnDebtDetailDataNowList(BaseMarketNationalDebtDetailsBase data) {
        // A null response, a non-200 code or null data leaves the header as it was.
        if (data != null && data.getCode() == 200) {
            if (data.getData() == null) {
                return;
            }
            nameView.setText(data.getData().getName());
            priceView.setText(data.getData().getRate());
            differenceView.setText(data.getData().getChange());
            yieldView.setText(data.getData().getChange_percent());
            // Color follows the sign of the change text: "0.12" has no "-" and turns price, change
            // and percent red, while "-0.05" turns all three green.
            if (!data.getData().getChange().contains("-")){
                priceView.setTextColor(getResources().getColor(R.color.tv_desc_color_red_F53232));
                differenceView.setTextColor(getResources().getColor(R.color.tv_desc_color_red_F53232));
                yieldView.setTextColor(getResources().getColor(R.color.tv_desc_color_red_F53232));
            }else {
                priceView.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                differenceView.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                yieldView.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
            // The remaining detail fields are copied as text with no formatting or color.
            openView.setText(data.getData().getOpen());
            yesterdayIncomeView.setText(data.getData().getYesterday_close());
            decPriceView.setText(data.getData().getPrice());
            couponRateView.setText(data.getData().getCoupon_rate());
            highestView.setText(data.getData().getHigh());
            lowestView.setText(data.getData().getLow());
            highestPriceView.setText(data.getData().getPrice_high());
            changeAmountView.setText(data.getData().getOne_year_change_percent());
            high52WeekView.setText(data.getData().getWeeks_52_high());
            low52WeekView.setText(data.getData().getWeeks_52_low());
            lowestPriceView.setText(data.getData().getPrice_low());
            expiryDateView.setText(data.getData().getExpiring_date());
        }
    }


    /**
     * Chart selections are accepted but change nothing on this screen.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
