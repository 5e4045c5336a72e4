/*
 * Fetches the data for a market details bar chart: the parameter map goes to mModel and the
 * subscription is kept in mRxManage. The subscriber drives the view from loading to
 * returnMarketChartBarList followed by stopLoading, or to showErrorTip on failure.
 */
package com.cyvonia.news.ui.market.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.market.contract.MarketDetailsBarChartContract;

import java.util.Map;

public class MarketDetailsBarChartPresenter extends MarketDetailsBarChartContract.Presenter {

    @Override
    public void getMarketChartBarList(Map<String, Object> stringObjectMap) {
        mRxManage.add(mModel.getMarketChartBarList(stringObjectMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                // The BaseDataListBean is passed on unchanged; the presenter does no
                // chart-specific processing of the list itself.
                mView.returnMarketChartBarList(baseDataListBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }
}
