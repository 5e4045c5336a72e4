/*
 * Shows HIBOR rates for one fixed code key as a list of periods, together with a multi-series line
 * chart. initView binds the views and configures the chart, then asks for static data.
 * returnLendingRateStaticDataList keeps the periods of the matching entry under the "hibor" group
 * and issues a signed request for those periods' rate data. returnLendingRateDataList copies each
 * period's rate and change from the returned series, collects the series, and redraws the chart
 * and the list. Picking a chart date swaps in the chart's period list, and tapping a period opens
 * its details screen.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.Periods;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketHiborItemAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketLiborLineView;
import com.cyvonia.news.ui.column.contract.EMarketLiborContract;
import com.cyvonia.news.ui.column.model.EMarketLiborModel;
import com.cyvonia.news.ui.column.presenter.EMarketLiborPresenter;
import com.cyvonia.news.utils.DateUtils2;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chart.model.TimeLineData;

import prefs.SpUtils;

import dialogs.DialogUtils2;

public class ColumnEMarketHiborActivity extends BaseActivity<EMarketLiborPresenter, EMarketLiborModel> implements EMarketLiborContract.View, ColumnEMarketHiborItemAdapter.HiborItemListener, ColumnEMarketLiborLineView.DateSelectListener {

    /**
     * Backing list for the period adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    List periodList = new ArrayList<>();
    private final String periodTypeThree = "three";
    private final String codeType = "1541";
    /**
     * Selects the child entry under the "hibor" group, and is sent as c_code and as the details
     * screen's title.
     */
    private final String codeKey = "hibor_pound";
    RecyclerView rvActivityColumnCanadaOne;
    ImageView iv_activity_market_details_back;
    private ColumnEMarketHiborItemAdapter recyclerViewOne;
    TextView tv_variety;

    private View mBackBtn;

    private String queryString;

    /**
     * Filled by returnMarketChartHistory, then serialized to JSON and loaded into chartCache.
     */
    List chartData = new ArrayList<>();

    private final TimeLineData chartCache = new TimeLineData();

    ColumnEMarketLiborLineView line_view1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_emarket_hibor;
    }

    @Override
    public void initPresenter() {

        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        findViewById(null);
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1){
            DialogUtils2.showLoginFirstPromptDialog(this);
        }
        line_view1.configureChart(true,this);
        requestRateList();
        setTitleData();
    }

    /**
     * Signs the request the same way as the rate request: the sorted entries are joined as
     * key=value with "&", then the token is added outside the signed text.
     */
    private void requestRateList(){
        queryString = "";
        Map<String, Object> un_sign_params = new HashMap<>();
        un_sign_params.put("access_token", MyApplication.accessToken);
        un_sign_params.put("platform", "android");
        un_sign_params.put("tradition_chinese", MyApplication.initialState);
        un_sign_params = ParamSigner.sortParams(un_sign_params);
        for (Map.Entry<String,Object> item: un_sign_params.entrySet()) {
            if (!queryString.equals("")){
                queryString += "&";
            }
            queryString += item.getKey() + "=" + item.getValue();
        }
        un_sign_params.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getLendingRateStaticDataList(un_sign_params);
    }
    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
    }

    private void findViewById(View view){

        rvActivityColumnCanadaOne = (RecyclerView) this.findViewById(R.id.rv_activity_column_cmarket_all);
        iv_activity_market_details_back = (ImageView) this.findViewById(R.id.iv_activity_market_details_back);
        tv_variety = (TextView) this.findViewById(R.id.tv_variety);
        line_view1 = (ColumnEMarketLiborLineView) this.findViewById(R.id.line_view_activity_column_cmarket_balance_one);

        mBackBtn = findViewById(R.id.iv_activity_market_details_back);
        mBackBtn.setOnClickListener(view1 -> onBackClick(view1));
    }

    private void setTitleData(){

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvActivityColumnCanadaOne.setLayoutManager(layoutManager);
        rvActivityColumnCanadaOne.setNestedScrollingEnabled(false);

        // The adapter shares periodList; its load-more listener does nothing, and load-more is
        // turned off below.
        recyclerViewOne = new ColumnEMarketHiborItemAdapter(R.layout.item_column_edmarket_hibor_item, periodList, this, this);
        recyclerViewOne.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener(){
            @Override
            public void onLoadMoreRequested() {
            }
        });
        recyclerViewOne.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() { // 子列表点击事件
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                {// 详情，带值跳转到二级列表界面
                    Intent intent = new Intent();
                    intent.setClass(ColumnEMarketHiborActivity.this, ColumnEMarketLiborDetailsActivity.class);
                    intent.putExtra("title", codeKey);
                    intent.putExtra("date", ((Periods) periodList.get(position)).getName());
                    intent.putExtra("date_key", ((Periods) periodList.get(position)).getCode());
                    ColumnEMarketHiborActivity.this.startActivity(intent);
                }
            }
        });
        rvActivityColumnCanadaOne.setAdapter(recyclerViewOne);
        recyclerViewOne.setEnableLoadMore(false);
    }

    /**
     * For each period i, this adds its name, its code, and color i from a palette sized to the
     * period count. For example, 3 periods take colors 0, 1 and 2 of a 3-color palette. Any
     * exception is printed, and the chart is left as it was.
     */
    public void updateChart() {
        try {
            List<String> dateList = new ArrayList<>();
            List<String> dateKeyList = new ArrayList<>();
            List<Integer> colorLis = new ArrayList<>();
            for (int i = 0; i < periodList.size(); i++) {
                dateList.add(((Periods) periodList.get(i)).getName());
                colorLis.add(ChartColorUtil.getColors(periodList.size()).get(i));
                dateKeyList.add(((Periods) periodList.get(i)).getCode());
            }
            line_view1.setMultiSeriesData(seriesList, dateList, dateKeyList, colorLis);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * One entry is appended for each item in each rate reply; the whole list is handed to the
     * chart.
     */
    private final List seriesList = new ArrayList();

    @Override
    public void returnLendingRateDataList(BaseDataListBean bean) {
        // The merge runs only when a reply has items and periods are already loaded.
        if (bean.getData().getList() != null && bean.getData().getList().size() > 0){
            if (periodList.size() > 0){
                for (int i = 0; i < bean.getData().getList().size(); i++) {
                    for (int j = 0; j < periodList.size(); j++) {
                        // Matches reply items to periods by code and takes rate and change from
                        // the item's first series point. The label shows that point's date as
                        // MM月dd日, so the last match sets the final label.
                        if (bean.getData().getList().get(i).getCode().equals(((Periods) periodList.get(j)).getCode())){
                            ((Periods) periodList.get(j)).setRate(bean.getData().getList().get(i).getSeriesData().get(0).getRate());
                            ((Periods) periodList.get(j)).setChange(bean.getData().getList().get(i).getSeriesData().get(0).getChange());
                            tv_variety.setText("品种("+ DateUtils2.formatTimestampChina(Long.parseLong(bean.getData().getList().get(i).getSeriesData().get(0).getTimestamp()), "MM月dd日") +")");
                        }
                    }
                    // A series is added for every returned item, whether or not any period matched
                    // it.
                    seriesList.add(bean.getData().getList().get(i).getSeriesData());
                }


            }
        }
        // Runs even when the reply is empty, so the chart and list are redrawn from their current
        // state.
        updateChart();
        recyclerViewOne.notifyDataSetChanged();
    }

    @Override
    public void returnLendingRateStaticDataList(BaseDataListBean bean) {
        // Rebuilds the periods from scratch. Groups other than "hibor" are skipped, and within
        // that group only the entry whose code equals codeKey contributes.
        periodList.clear();
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            switch (bean.getData().getList().get(i).getCode()){
                case "hibor":
                    for (int j = 0; j < bean.getData().getList().get(i).getList().size(); j++) {
                        if (bean.getData().getList().get(i).getList().get(j).getCode().equals(codeKey)){
                            periodList.addAll(bean.getData().getList().get(i).getList().get(j).getPeriods());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Collects the period codes in list order for the comma-joined periods parameter.
        List arrayList = new ArrayList();
        for (int i = 0; i < periodList.size(); i++) {
            arrayList.add(((Periods) periodList.get(i)).getCode());
        }
        queryString = "";
        Map<String, Object> un_sign_params = new HashMap<>();
        un_sign_params.put("access_token", MyApplication.accessToken);
        un_sign_params.put("p_code", "hibor");
        un_sign_params.put("c_code", codeKey);
        un_sign_params.put("periods", joinPeriodCodes(arrayList));
        un_sign_params.put("platform", "android");
        un_sign_params.put("tradition_chinese", MyApplication.initialState);
        un_sign_params = ParamSigner.sortParams(un_sign_params);
        for (Map.Entry<String,Object> item: un_sign_params.entrySet()) {
            if (!queryString.equals("")){
                queryString += "&";
            }
            queryString += item.getKey() + "=" + item.getValue();
        }
        un_sign_params.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getLendingRateDataList(un_sign_params);
    }

    // 点击返回图标
    void onBackClick(View view) {
        closePage();
    }

    /**
     * Appends each code followed by a comma, then cuts off the last comma; for example, ["a","b"]
     * gives "a,b," and then "a,b". An empty list returns "" before the cut, since substring(0, -1)
     * would throw.
     */
    private String joinPeriodCodes(List<String> periodCodes) {
        StringBuilder joinedCodes = new StringBuilder();
        for (int i = 0; i < periodCodes.size(); i++) {
            String code = periodCodes.get(i);
            joinedCodes.append(code);
            joinedCodes.append(',');
        }
        if (periodCodes.isEmpty()){
            return "";
        }
        return joinedCodes.substring(0, joinedCodes.toString().length() - 1);
    }

    @Override
    public void returnMarketChartHistory(BaseDataListBean bean) {
        // Replaces the previous points; a null list leaves chartData empty. Any failure while
        // serializing or loading into the cache is ignored.
        chartData.clear();
        if (bean.getData().getList() != null) {
            chartData.addAll(bean.getData().getList());
        }
        line_view1.configureChart(true,this);
        // 将数据转成json并载入缓存
        try {
            String s = JSON.toJSONString(chartData);
            chartCache.loadPriceJson(s, "");
        } catch (Exception e) {
        }
    }

    @Override
    public void onDateSelected(String selectedDate, List list) {
        tv_variety.setText("品种("+ selectedDate +")");
        if (list != null){
            periodList.clear();
            periodList.addAll(list);
        }
        recyclerViewOne.notifyDataSetChanged();
    }

    @Override
    public void onSelectionCleared() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String message) {

    }

}
