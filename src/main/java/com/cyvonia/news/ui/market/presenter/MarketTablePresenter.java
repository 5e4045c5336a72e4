/*
 * Fetches two tables for one market view, a more-list and a dollar-index list, both as
 * BaseDataListBean. Each method forwards the caller's map to the model, registers the subscription
 * with mRxManage, and shows loading text at start. On a reply it calls the view's return method
 * and then stopLoading; errors only reach showErrorTip.
 */
package com.cyvonia.news.ui.market.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.market.contract.MarketTableContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of MarketTableContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class MarketTablePresenter extends MarketTableContract.Presenter {

    @Override
    public void getMarketTableMoreListInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getMarketTableMoreListInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnMarketTableMoreListData(data);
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
    public void getUsDollarIndexList(Map<String, Object> map) {
        // Unlike MarketUSIndexPresenter's method of the same name, this one does not count
        // requests, so every reply reaches returnUsDollarIndexList in arrival order, even one for
        // an older request.
        mRxManage.add(mModel.getUsDollarIndexList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnUsDollarIndexList(data);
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
