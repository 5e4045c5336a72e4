/*
 * Shows how bond categories in an industry compare, as a list and a scatter chart fed from one
 * response. initView binds the views, sets up the adapter over the activity's dataList, may show a
 * login prompt, requests the data with signed parameters, and tints six legend dots.
 * returnIndustryCompareAllData refills dataList in place with six known categories first, then
 * notifies the adapter and hands the same list to the chart. Chart selection callbacks and the
 * loading and error callbacks are empty, and the back icon finishes the screen.
 */
package com.cyvonia.news.ui.column.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.oldcharting.data.Entry;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnCMarketAllItemAdapter;
import com.cyvonia.news.ui.column.chart.scatter.ColumnCMarketAllScatterView;
import com.cyvonia.news.ui.column.contract.CMarketAllContract;
import com.cyvonia.news.ui.column.model.CMarketAllModel;
import com.cyvonia.news.ui.column.presenter.CMarketAllPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.SpUtils;

import dialogs.DialogUtils2;

public class ColumnCMarketAllActivity extends BaseActivity<CMarketAllPresenter, CMarketAllModel> implements CMarketAllContract.View, ColumnCMarketAllScatterView.ScatterSelectionListener, ColumnCMarketAllItemAdapter.AllItemListener {


    ColumnCMarketAllScatterView scatterColumnCMarketAllFragmentJudgeView;

    private ColumnCMarketAllItemAdapter mAdapter;

    /**
     * Raw list handed to the adapter in initRecycler; returnIndustryCompareAllData only clears and
     * refills it, never reassigns it, before calling notifyDataSetChanged.
     */
    List dataList = new ArrayList();

    ImageView iv_1, iv_2, iv_3, iv_4, iv_5, iv_6;
    ImageView iv_activity_market_details_back;
    private View iv_activity_market_details_back_v;

    /**
     * Kept as a field, so getReqParams resets it to "" on each call before joining the pairs.
     */
    private String queryString;

    RecyclerView rv_item_cmarket_all;


    @Override
    public int getLayoutId() {
        return R.layout.activity_column_cmarket_all;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(this,"123");
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        //初始化
        initViews(null);
        //初始化recycler
        initRecycler();
        //判断登录
        int prompt_is_expired_alert = SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0);
        if (prompt_is_expired_alert == -1) {
            //弹出登录框
            DialogUtils2.showLoginFirstPromptDialog(ColumnCMarketAllActivity.this);
        }
        //获取特定行业数据
        loadIndustryData();

        // Fixed legend colors, one per dot from iv_1 to iv_6, applied after initViews has bound
        // the dots.
        iv_1.setColorFilter(Color.parseColor("#0052CB"));
        iv_2.setColorFilter(Color.parseColor("#00CFF6"));
        iv_3.setColorFilter(Color.parseColor("#FFA40B"));
        iv_4.setColorFilter(Color.parseColor("#FF6A36"));
        iv_5.setColorFilter(Color.parseColor("#00C69D"));
        iv_6.setColorFilter(Color.parseColor("#C809CB"));
    }

    /**
     * 获取特定行业数据
     */
    private void loadIndustryData() {
        Map<String, String> params = new HashMap<>();
        //获取参数
        Map<String, Object> p_m = getReqParams(params);

        //更新接口请求数据
        mPresenter.getIndustryCompareAllData((Map) p_m);
    }

    /**
     * Adds access_token, platform and tradition_chinese to params, joins the pairs in sortParams
     * order as key=value separated by "&", signs that text and stores the result under "token" in
     * the returned map. access_token is put even when it is empty, in which case it is signed as
     * an empty value.
     */
    private Map<String, Object> getReqParams(Map<String, String> params) {
        // Reset so a repeated call does not append to the previous request's query text.
        queryString = "";
        params.put("access_token", MyApplication.accessToken);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> p_m = ParamSigner.sortParams(params);
        for (Map.Entry entry : p_m.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // The first pair has no leading "&"; two pairs k1=v1 and k2=v2 join as "k1=v1&k2=v2".
            if (queryString.equals("")) {
                queryString = queryString + key + "=" + value;
            } else {
                queryString = queryString + "&" + key + "=" + value;
            }

        }
        String sign = MyApplication.computeSignature(queryString);
        p_m.put("token", sign);
        return p_m;
    }

    void onBackClick(View v) {
        closeActivity();
    }

    private void initRecycler() {
        rv_item_cmarket_all.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ColumnCMarketAllItemAdapter(R.layout.item_column_cdmarket_all_item, dataList, this, this);
        // The load-more listener is empty and load-more is switched off after the adapter is
        // attached, so the whole list comes from a single response.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        });

        rv_item_cmarket_all.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(false);
    }


    /**
     * 初始化
     *
     * @param view:
     */
    private void initViews(View view) {
        scatterColumnCMarketAllFragmentJudgeView = findViewById(R.id.scatter_chart_fragment_column_cmarket_judge);

        rv_item_cmarket_all = findViewById(R.id.rv_activity_column_cmarket_all);

        //圆点
        iv_1 = findViewById(R.id.iv_1);
        iv_2 = findViewById(R.id.iv_2);
        iv_3 = findViewById(R.id.iv_3);
        iv_4 = findViewById(R.id.iv_4);
        iv_5 = findViewById(R.id.iv_5);
        iv_6 = findViewById(R.id.iv_6);

        //回退
        iv_activity_market_details_back = findViewById(R.id.iv_activity_market_details_back);
        // The same back icon is looked up twice, once as an ImageView and once as a plain View;
        // only the View reference carries the click listener.
        iv_activity_market_details_back_v = findViewById(R.id.iv_activity_market_details_back);
        iv_activity_market_details_back_v.setOnClickListener(v -> ColumnCMarketAllActivity.this.onBackClick(v));

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * 关闭当前acty
     */
    private void closeActivity() {
        //关闭当前页面
        ColumnCMarketAllActivity.this.finish();
    }

    /**
     * 获取指定行业数据返回
     * @param result : 返回数据
     */
    @Override
    public void returnIndustryCompareAllData(BaseDataListBean result) {
        // Clearing first makes a repeat response replace the rows; if data or its list is null the
        // rows stay empty, and the adapter and chart are still refreshed.
        dataList.clear();
        if (result.getData() != null) {
            if (result.getData().getList() != null) {
                // Puts the six known categories first, in fixed order regardless of server
                // order, followed by the other entries in their original order.
                Object[] slots = new Object[6];
                List others = new ArrayList();
                // Each element is cast to DataListBean. A duplicate category overwrites its slot,
                // so only the last entry for each of the six is kept, while unknown categories all
                // go to others; for example, server order 产业债, X, 综合 becomes 综合, 产业债, X.
                for (Object i : result.getData().getList()) {
                    switch (((DataListBean) i).getCategory()) {
                        case "综合":
                            slots[0] = i;
                            break;
                        case "政府债":
                            slots[1] = i;
                            break;
                        case "城投债":
                            slots[2] = i;
                            break;
                        case "地产债":
                            slots[3] = i;
                            break;
                        case "金融债":
                            slots[4] = i;
                            break;
                        case "产业债":
                            slots[5] = i;
                            break;
                        default:
                            others.add(i);
                            break;
                    }
                }
                for (Object s : slots) {
                    // A category missing from the response leaves its slot null, and that slot is
                    // skipped.
                    if (s != null) {
                        dataList.add(s);
                    }
                }
                dataList.addAll(others);
            }
        }

        // The adapter is notified before the chart is set up, and both read the same reordered
        // list.
        mAdapter.notifyDataSetChanged();
        scatterColumnCMarketAllFragmentJudgeView.setupMarkerChart(this, dataList);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
