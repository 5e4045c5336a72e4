package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.BMarketSkipContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of BMarketSkipContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class BMarketSkipPresenter extends BMarketSkipContract.Presenter {

    /** Counts the price and yield list requests; only the reply to the latest one reaches the view. */
    private int listRequests;

    @Override
    public void getBMarketConfigList(Map<String, Object> map) {
        mRxManage.add(mModel.getBMarketConfigList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnBMarketConfigList(data);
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
    public void getBMarketPriceChangeList(Map<String, Object> map) {
        final int request = ++listRequests;
        mRxManage.add(mModel.getBMarketPriceChangeList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                // A later list request (another tab, a reload) was sent meanwhile; this reply would
                // replace or join its rows.
                if (request != listRequests) {
                    return;
                }
                mView.returnBMarketPriceChangeList(data);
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
    public void getBMarketYieldChangeList(Map<String, Object> map) {
        final int request = ++listRequests;
        mRxManage.add(mModel.getBMarketYieldChangeList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                // A later list request (another tab, a reload) was sent meanwhile; this reply would
                // replace or join its rows.
                if (request != listRequests) {
                    return;
                }
                mView.returnBMarketYieldChangeList(data);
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
