/*
 * Drives the hot-market screen through three model requests: chart info, config tabs and the hot
 * list. Each forwards the caller's map to mModel and subscribes a fresh RxSubscriber kept by
 * mRxManage. That subscriber shows the loading text on start and stops it after handing the reply
 * to mView. The config request differs: the model emits raw JSON text, which the presenter parses
 * into a HotBean itself, and only the inner list reaches the view.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.HotBean;
import com.cyvonia.news.bean.hot_chart.BaseHotChartDataListBean;
import com.cyvonia.news.ui.column.contract.BMarketHotContract;
import com.cyvonia.news.utils.JsonUtils;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of BMarketHotContract through the model and hands the reply to the view; errors
 * go to showErrorTip.
 */
public class BMarketHotPresenter extends BMarketHotContract.Presenter {

    @Override
    public void getBMarketHotChartInfo(Map<String, Object> map) {
        // Chart data arrives already typed as BaseHotChartDataListBean, so nothing is parsed here.
        mRxManage.add(mModel.getBMarketHotChartInfo(map).subscribe(new RxSubscriber<BaseHotChartDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseHotChartDataListBean data) {
                mView.returnBMarketHotChartInfo(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getBMarketHotConfigList(Map<String, Object> map) {
        // The subscriber is typed String because this model call emits unparsed text.
        mRxManage.add(mModel.getBMarketHotConfigList(map).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String json) {
                // The config comes as JSON text; its data.list holds the tabs.
                HotBean hotBean = (HotBean) JsonUtils.fromJson(json, HotBean.class);
                // The view gets the inner list, not the HotBean. If getData() returns null, the
                // chained getList() throws before the view or stopLoading is reached.
                mView.returnBMarketHotConfigList(hotBean.getData().getList());
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getBMarketHotList(Map<String, Object> map) {
        mRxManage.add(mModel.getBMarketHotList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                // Hot list replies go straight through as BaseDataListBean, with no parsing,
                // unlike the config request.
                mView.returnBMarketHotList(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }
}
