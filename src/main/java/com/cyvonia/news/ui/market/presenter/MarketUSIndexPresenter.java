/*
 * Supplies one view with four index data sets: exchange rates, the latest index values, an index
 * series per range, and a side list. Every method forwards its map to the model, registers the
 * subscription with mRxManage and shows loading text at start. Replies go to a view method
 * followed by stopLoading; errors go to showErrorTip. Only the range series is guarded: its calls
 * share usDollarIndexRequests, so a late reply for an earlier range cannot replace data the view
 * got for a newer one.
 */
package com.cyvonia.news.ui.market.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtListBase;
import com.cyvonia.news.ui.market.contract.MarketUSIndexContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of MarketUSIndexContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class MarketUSIndexPresenter extends MarketUSIndexContract.Presenter {
    /** Counts the range requests; only the reply to the latest one reaches the view. */
    private int usDollarIndexRequests;

    @Override
    public void getExchangeRateDataList(Map<String, Object> map) {
        // Exchange rates share the BaseMarketNationalDebtListBase reply type with
        // getUsDollarIndexRightList.
        mRxManage.add(mModel.getExchangeRateDataList(map).subscribe(new RxSubscriber<BaseMarketNationalDebtListBase>(mContext, false) {
            @Override
            protected void _onNext(BaseMarketNationalDebtListBase data) {
                mView.returnExchangeRateDataList(data);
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
    public void getLatestUsDollarIndexList(Map<String, Object> map) {
        mRxManage.add(mModel.getLatestUsDollarIndexList(map).subscribe(new RxSubscriber<BaseMarketNationalDebtDetailsBase>(mContext, false) {
            @Override
            protected void _onNext(BaseMarketNationalDebtDetailsBase data) {
                mView.returnLatestUsDollarIndexList(data);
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
        // The number is taken before subscribing and captured per call. For example, calls for
        // ranges A then B get 1 and 2; if A's reply arrives after B was sent, its 1 differs from
        // the field's 2.
        final int request = ++usDollarIndexRequests;
        mRxManage.add(mModel.getUsDollarIndexList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                // a reply to an earlier range, overtaken by a later tab's request, is dropped
                if (request != usDollarIndexRequests) {
                    // A dropped reply also skips stopLoading, leaving that to the reply of the
                    // newest request.
                    return;
                }
                mView.returnUsDollarIndexList(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // Errors are not checked against the counter, so a failure of an older range still
                // shows its tip.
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
    public void getUsDollarIndexRightList(Map<String, Object> map) {
        // The side list is not counted, so each of its replies reaches the view.
        mRxManage.add(mModel.getUsDollarIndexRightList(map).subscribe(new RxSubscriber<BaseMarketNationalDebtListBase>(mContext, false) {
            @Override
            protected void _onNext(BaseMarketNationalDebtListBase data) {
                mView.returnUsDollarIndexRightList(data);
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
