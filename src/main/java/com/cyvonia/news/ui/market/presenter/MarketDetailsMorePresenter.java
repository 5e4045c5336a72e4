/*
 * Loads two kinds of detail data for a market details screen: a scatter detail list and a
 * more-details record. Both methods send the caller's map to mModel, register the subscription
 * with mRxManage, and show a loading message on start. Each forwards its result to mView before
 * stopping loading, and shows an error tip on failure.
 */
package com.cyvonia.news.ui.market.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.ui.market.contract.MarketDetailsMoreContract;

import java.util.Map;

public class MarketDetailsMorePresenter extends MarketDetailsMoreContract.Presenter {

    /**
     * Scatter details come back as a generic BaseDataListBean and go to
     * returnAMarketScatterDetailsList.
     */
    @Override
    public void getAMarketScatterDetailsList(Map<String, Object> stringObjectMap) {
        mRxManage.add(mModel.getAMarketScatterDetailsList(stringObjectMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                mView.returnAMarketScatterDetailsList(baseDataListBean);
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
     * Unlike the scatter request, this subscriber is typed to BaseMarketDetailsBase, so the
     * model's observable for it must emit that type; the record reaches the view through
     * returnDetailsMoreListData.
     */
    @Override
    public void getDetailsMoreListInfo(Map<String, Object> stringObjectMap) {
        mRxManage.add(mModel.getDetailsMoreListInfo(stringObjectMap).subscribe(new RxSubscriber<BaseMarketDetailsBase>(mContext, false) {
            @Override
            protected void _onNext(BaseMarketDetailsBase baseMarketDetailsBase) {
                mView.returnDetailsMoreListData(baseMarketDetailsBase);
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
