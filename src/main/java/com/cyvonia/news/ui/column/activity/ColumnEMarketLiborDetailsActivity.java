/*
 * Shows one lending rate series as a heading, a list and a trend chart. initView reads the title,
 * date and date_key extras and sets the heading from title. It then sends two requests that use
 * the same token scheme: a chart history request, and a lending rate list request whose product
 * code is picked from title. The lending rate response fills items, which both the adapter and the
 * chart read, so one response refreshes both. The chart history response and the other view
 * callbacks are empty, so the chart is drawn only from the lending rate list.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketLiborDetailsAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketTrendLineView;
import com.cyvonia.news.ui.column.contract.EMarketLiborContract;
import com.cyvonia.news.ui.column.model.EMarketLiborModel;
import com.cyvonia.news.ui.column.presenter.EMarketLiborPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chart.model.TimeLineData;

//拆借利率详情页面
public class ColumnEMarketLiborDetailsActivity extends BaseActivity<EMarketLiborPresenter, EMarketLiborModel> implements EMarketLiborContract.View, ColumnEMarketLiborDetailsAdapter.LiborDetailsListener, ColumnEMarketTrendLineView.Callback2 {

    private View backButton;

    RecyclerView recyclerView;

    ColumnEMarketTrendLineView trendView;
    private ColumnEMarketLiborDetailsAdapter adapter;
    TextView titleView;


    //查询字符串
    private String query;
    private final String type = "three";
    /**
     * id is sent as the id parameter of the chart history request.
     */
    private final String id = "1541";

    /**
     * title holds the title extra and supplies both the c_code parameter and the choice of p_code.
     * periods holds the date_key extra and is sent as periods.
     */
    private String title;
    private String periods;


    List history = new ArrayList<>();
    private final TimeLineData cache = new TimeLineData();

    /**
     * Shared by the adapter and updateChart, so replacing its contents and then notifying the
     * adapter keeps the list and the chart in step.
     */
    List items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_emarket_libor_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        bindViews(null);

        // title and periods are stored before the requests are sent, because loadLendingRates
        // builds its parameters from them.
        title = getIntent().getStringExtra("title");
        String countryName = getIntent().getStringExtra("date");
        periods = getIntent().getStringExtra("date_key");

        // An unknown title leaves the heading unchanged. A known one is joined with the date
        // extra, so libor_euro with date X gives Libor欧元 - X.
        if(title!=null){
            switch(title){
                case "hibor_pound":
                    titleView.setText("Hibor港元"+" - "+countryName);
                    break;
                case "shibor_rmb":
                    titleView.setText("Shibor人民币"+" - "+countryName);
                    break;
                case "libor_pound":
                    titleView.setText("Libor英镑"+" - "+countryName);
                    break;
                case "libor_dollar":
                    titleView.setText("Libor美元"+" - "+countryName);
                    break;
                case "libor_euro":
                    titleView.setText("Libor欧元"+" - "+countryName);
                    break;
                case "libor_yen":
                    titleView.setText("Libor日元"+" - "+countryName);
                    break;
                default:
                    break;
            }
        }
        // Both requests share the query field and each resets it first, so calling them one after
        // the other does not mix their strings.
        loadChartHistory( type) ;
        loadLendingRates();
        // The adapter is created here; returnLendingRateDataList calls notifyDataSetChanged on it.
        setupRecyclerView();
    }

    // Back button click.
    void onBackClicked(View target) {
        finishActivity();
    }

    // Closes this activity.
    private void finishActivity() {
        finish();
    }

    // Resolves the child views and sets up the back button.
    private void bindViews(View container) {
        recyclerView = findViewById(R.id.rv_activity_column_cmarket_all);
        titleView = findViewById(R.id.tv_activity_column_emarket_title);
        trendView = findViewById(R.id.line_view_activity_column_cmarket_balance_one);

        backButton = findViewById(R.id.iv_activity_market_details_back);
        backButton.setOnClickListener(view -> onBackClicked(view));
    }

    private void setupRecyclerView() {
        // The overridden layout manager refuses vertical scrolling and nested scrolling is off, so
        // the list never scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ColumnEMarketLiborDetailsAdapter(R.layout.item_column_edmarket_libor_details, items, this, this);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() { }
        });

        recyclerView.setAdapter(adapter);

        // The load-more listener is empty and load-more is disabled right after attaching, so no
        // paging is triggered.
        adapter.setEnableLoadMore(false);
    }

    //获取k线图历史数据
    private void loadChartHistory( String type) {
        //查询字符串
        query = "";
        //参数key值存放集合
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", MyApplication.accessToken);
        map.put("id", id);
        map.put("type", "all" );
        map.put("platform", "android");
        map.put("tradition_chinese", MyApplication.initialState);
        //签名
        Map<String, Object> signParamsMap = ParamSigner.sortParams(map);

        //拼接查询字符串
        for (Map.Entry<String, Object> entry : signParamsMap.entrySet()) {
            // Pairs are joined in the returned map's iteration order with & between them, so
            // entries a=1 and b=2 give a=1&b=2.
            if (!query.equals("")) {
                query += "&";
            }
            query += entry.getKey() + "=" + entry.getValue();
        }

        //参数签名
        signParamsMap.put("token", MyApplication.computeSignature(query));
        // The token is computed from the finished query and then added to the same map, so the
        // token itself is not part of the signed string.
        mPresenter.getMarketChartHistory((Map) signParamsMap);
    }

    //获取利率详情列表
    private void loadLendingRates() {
        //查询字符串
        query = "";
        //参数key值存放集合
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", MyApplication.accessToken);
        // The product code follows title: a title containing libor gives libor, one containing
        // shibor gives shibor, and anything else gives hibor. For example, shibor_rmb has no libor
        // substring and gives shibor, while hibor_pound gives hibor.
        if(title.contains("libor")){
            map.put("p_code", "libor");
        }else if(title.contains("shibor")){
            map.put("p_code", "shibor");
        }else{
            map.put("p_code", "hibor");
        }

        // The raw title is also sent as c_code, so libor_yen sends p_code libor and c_code
        // libor_yen.
        map.put("c_code", title);
        map.put("periods",  periods);
        map.put("platform", "android");
        map.put("tradition_chinese", MyApplication.initialState);
        //签名
        Map<String, Object> signParamsMap = ParamSigner.sortParams(map);

        //拼接查询字符串
        for (Map.Entry<String, Object> entry : signParamsMap.entrySet()) {
            if (!query.equals("")) {
                query += "&";
            }
            query += entry.getKey() + "=" + entry.getValue();
        }

        //参数签名
        signParamsMap.put("token", MyApplication.computeSignature(query));
        mPresenter.getLendingRateDataList((Map) signParamsMap);
    }

    // Redraws the trend chart from the lending rate list.
    public void updateChart() {
        // The chart is reconfigured on every redraw before items is handed to it. Any exception
        // from setDataToChart is only printed, and the list is left as it is.
        trendView.setupChart(true, this);
        try {
            trendView.setDataToChart(items);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) { }

    @Override
    public void returnLendingRateDataList(BaseDataListBean baseDataListBean) {
        // Only a non-null, non-empty list replaces items, and only the first element's series data
        // is used; otherwise items keeps its previous rows.
        if(baseDataListBean.getData().getList()!=null && baseDataListBean.getData().getList().size()>0){
            items.clear();
            items.addAll(baseDataListBean.getData().getList().get(0).getSeriesData());
        }
        //更新adapter到列表页面
        adapter.notifyDataSetChanged();
        // Like the adapter refresh above, the chart redraw runs on every response, even when items
        // was not replaced.
        updateChart();
    }

    @Override
    public void returnLendingRateStaticDataList(BaseDataListBean baseDataListBean) {

    }

    /**
     * The chart history response is not used on this screen; the chart is drawn from items
     * instead.
     */
    @Override
    public void returnMarketChartHistory(BaseDataListBean baseDataListBean) { }

    @Override
    public void showErrorTip(String msg) { }

    @Override
    public void showLoading(String s) { }

    @Override
    public void stopLoading() { }
}
