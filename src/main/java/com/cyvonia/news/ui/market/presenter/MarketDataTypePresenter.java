/*
 * Loads the market table list for a data type screen by passing the caller's parameter map to
 * mModel and subscribing, with mRxManage holding the subscription. A loading message is shown when
 * the subscription starts. The BaseDataListBean is then handed to returnMarketTableListData and
 * loading is stopped, while errors reach the view through showErrorTip.
 */
package com.cyvonia.news.ui.market.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.market.contract.MarketDataTypeContract;

import java.util.Map;

public class MarketDataTypePresenter extends MarketDataTypeContract.Presenter {

    @Override
    public void getMarketTableListInfo(Map<String, Object> stringObjectMap) {
        mRxManage.add(mModel.getMarketTableListInfo(stringObjectMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                mView.returnMarketTableListData(baseDataListBean);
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
                // The loading text is read from string resources through mContext, so the context
                // has to be set before this request starts.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }
}
