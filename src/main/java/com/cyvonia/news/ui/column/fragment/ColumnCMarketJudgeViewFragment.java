/*
 * Shows a list of named horizontal bars, one per item returned for the category given in the
 * fragment's "type" argument. onAttach reads that argument before initView, which binds the
 * container and asks the presenter for the data with a signed parameter map. When the data
 * arrives, each row is inflated with its name and its value as a percentage, and a
 * BarWidthPreDrawListener sizes and animates its bar before the row is first drawn.
 */
package com.cyvonia.news.ui.column.fragment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.data.Entry;
import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.chart.pie.ColumnAMarketPieView;
import com.cyvonia.news.ui.column.contract.CMarketJudgeContract;
import com.cyvonia.news.ui.column.model.CMarketJudgeModel;
import com.cyvonia.news.ui.column.presenter.CAMarketJudgePresenter;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnCMarketJudgeViewFragment extends BaseFragment<CAMarketJudgePresenter, CMarketJudgeModel>
        implements CMarketJudgeContract.View, ColumnAMarketPieView.SelectionCallback {
    /**
     * Vertical container that holds one inflated row per data item.
     */
    LinearLayout barContainer;
    private HashMap params;
    private Map signedParams;
    private String queryString;
    private final List barItems = new ArrayList();
    private final List pendingBars = new ArrayList();
    private String category;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_cmarket_judge_view;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void bindViews(View root) {
        barContainer = (LinearLayout) getView().findViewById(R.id.ll_container);
    }

    private void loadJudgeData() {
        queryString = "";
        params = new HashMap();
        params.put("platform", "android");
        // access_token is sent only when the app holds a non-empty one; the token parameter is
        // then computed over the joined query string.
        if (!MyApplication.accessToken.equals("")) {
            params.put("access_token", MyApplication.accessToken);
        }
        params.put("tradition_chinese", MyApplication.initialState);
        params.put("category", category);
        signedParams = ParamSigner.sortParams(params);
        for (Object o : signedParams.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getColumnCMarketJudgeData(signedParams);
        queryString = "";
        HashMap params = new HashMap();
        params.put("platform", "android");
        if (!MyApplication.accessToken.equals("")) {
            params.put("access_token", MyApplication.accessToken);
        }
        params.put("tradition_chinese", MyApplication.initialState);
        Map signedParams = ParamSigner.sortParams(params);
        for (Object o : signedParams.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryString));
    }

    @Override
    protected void initView() {
        bindViews(rootView);
        loadJudgeData();
    }

    /**
     * Runs from onAttach, so category is set before initView builds the request; without arguments
     * it stays null.
     */
    protected void readArguments(Context context) {
        if (getArguments() != null) {
            category = getArguments().getString("type");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        readArguments(context);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void returnCMarketJudgeConfigList(BaseDataListBean configList) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnColumnCMarketJudgeScatterYieldList(BaseDataListBean configList) {

    }

    @Override
    public void returnColumnCMarketJudgeData(BaseDataListBean yieldResultInfo) {
        // Logs the first item's name and the item count only when the list is non-empty; bars are
        // rendered either way.
        if (yieldResultInfo.getData().getList() != null && yieldResultInfo.getData().getList().size() > 0) {
            Log.i("lrs", "data:" + yieldResultInfo.getData().getList().get(0).getName() + "," + yieldResultInfo.getData().getList().size());
        }
        renderBars(yieldResultInfo);
    }

    private void renderBars(BaseDataListBean data) {
        // Old rows are removed first, so each response replaces the bars; a null data object
        // leaves the container empty.
        barContainer.removeAllViews();

        if (data != null &&
                data.getData().getList() != null) {
            for (int i = 0; i < data.getData().getList().size(); i++) {
                View barItem = LayoutInflater.from(getActivity())
                        .inflate(R.layout.item_column_cmarket_judge, barContainer, false);
                DataListBean bean = data.getData().getList().get(i);
                // 数据填充
                ((TextView) barItem.findViewById(R.id.tv_name))
                        .setText(bean.getName());
                View bar = barItem.findViewById(R.id.tv_bar);
                ((TextView) barItem.findViewById(R.id.tv_percent))
                        .setText(bean.getValue() + "%");

                // With max 100 a value is read as a percentage of the available width, so "25"
                // fills a quarter of it.
                double max = 100;
                ViewTreeObserver vto = barItem.getViewTreeObserver();
                // 处理UI绘制回调
                vto.addOnPreDrawListener(new BarWidthPreDrawListener(this, barItem, bar, bean, max));
                barContainer.addView(barItem);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
