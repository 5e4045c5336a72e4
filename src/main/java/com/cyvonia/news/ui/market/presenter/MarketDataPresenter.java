/*
 * Fetches three independent lists for the market data screen: unread counts, market abnormal
 * entries and lending rates. Each method hands its parameter map to mModel, subscribes, and
 * registers the subscription with mRxManage. The subscriber shows a loading message when it starts
 * and passes a BaseDataListBean to the matching view callback before stopping loading. Failures
 * are reported through showErrorTip. The methods keep no fields of their own, and none reads
 * another's result.
 */
package com.cyvonia.news.ui.market.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.market.contract.MarketDataContract;

import java.util.Map;

public class MarketDataPresenter extends MarketDataContract.Presenter {

    /**
     * Requests unread counts; the result goes to returnUnreadCountList before stopLoading, so the
     * view already holds the data when loading ends.
     */
    @Override
    public void getUnreadCountList(Map<String, Object> stringObjectMap) {
        mRxManage.add(mModel.getUnreadCountList(stringObjectMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                mView.returnUnreadCountList(baseDataListBean);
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

    /**
     * Requests market abnormal entries, delivered unchanged through returnMarketAbnormalListData.
     */
    @Override
    public void getMarketAbnormalListInfo(Map<String, Object> stringObjectMap) {
        mRxManage.add(mModel.getMarketAbnormalListInfo(stringObjectMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                mView.returnMarketAbnormalListData(baseDataListBean);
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

    /**
     * Requests lending rates, delivered through returnLendingRateListInfo; on error the view
     * receives only the message string passed to _onError.
     */
    @Override
    public void getLendingRateListInfo(Map<String, Object> stringObjectMap) {
        mRxManage.add(mModel.getLendingRateListInfo(stringObjectMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                mView.returnLendingRateListInfo(baseDataListBean);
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
