/*
 * Three lending-rate and chart requests follow one shape. The caller's map is passed to the model
 * method of the same name, the subscription joins mRxManage, and the view shows loading when it
 * starts. Each BaseDataListBean reply goes to its own return callback, followed by stopLoading.
 * All three replies share one type, so a view must rely on which callback fires, not on the data
 * type, to tell them apart.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.EMarketLiborContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of EMarketLiborContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class EMarketLiborPresenter extends EMarketLiborContract.Presenter {

    @Override
    public void getLendingRateDataList(Map<String, Object> map) {
        mRxManage.add(mModel.getLendingRateDataList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                // returnLendingRateDataList gets the reply before stopLoading, so the view can
                // render the rates while the indicator is still up.
                mView.returnLendingRateDataList(data);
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
    public void getLendingRateStaticDataList(Map<String, Object> map) {
        mRxManage.add(mModel.getLendingRateStaticDataList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnLendingRateStaticDataList(data);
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

    /**
     * The chart history request does not depend on the two rate requests; its stopLoading can end
     * the loading state while either of them is still pending.
     */
    @Override
    public void getMarketChartHistory(Map<String, Object> map) {
        mRxManage.add(mModel.getMarketChartHistory(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnMarketChartHistory(data);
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
