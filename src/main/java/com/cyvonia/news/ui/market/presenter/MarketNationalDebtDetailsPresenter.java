/*
 * Loads three debt-detail data sets for one view: current values, a list, and chart data. Each
 * method forwards its parameter map to the matching model call, subscribes, and keeps the
 * subscription in mRxManage. The three requests share no state and may run in any order. Each one
 * shows loading text when it starts; a reply goes to its own return method and then stopLoading,
 * while an error only calls showErrorTip.
 */
package com.cyvonia.news.ui.market.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtListBase;
import com.cyvonia.news.ui.market.contract.MarketNationalDebtDetailsContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of MarketNationalDebtDetailsContract through the model and hands the reply to
 * the view; errors go to showErrorTip.
 */
public class MarketNationalDebtDetailsPresenter extends MarketNationalDebtDetailsContract.Presenter {

    @Override
    public void getDebtDetailDataNowList(Map<String, Object> map) {
        // The reply is delivered before stopLoading, so the view already holds the data when
        // loading ends.
        mRxManage.add(mModel.getDebtDetailDataNowList(map).subscribe(new RxSubscriber<BaseMarketNationalDebtDetailsBase>(mContext, false) {
            @Override
            protected void _onNext(BaseMarketNationalDebtDetailsBase data) {
                mView.returnDebtDetailDataNowList(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                // super.onStart runs first, then the loading text is read from the string resource
                // through mContext.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getDebtDetailDataList(Map<String, Object> map) {
        mRxManage.add(mModel.getDebtDetailDataList(map).subscribe(new RxSubscriber<BaseMarketNationalDebtListBase>(mContext, false) {
            @Override
            protected void _onNext(BaseMarketNationalDebtListBase data) {
                mView.returnDebtDetailDataList(data);
                // If this request overlaps the other two, the first reply to arrive calls
                // stopLoading even while the others are still pending.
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
    public void getDebtDetailChartDataList(Map<String, Object> map) {
        // Chart data arrives as the generic BaseDataListBean rather than one of the debt-specific
        // beans.
        mRxManage.add(mModel.getDebtDetailChartDataList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnDebtDetailChartDataList(data);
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
