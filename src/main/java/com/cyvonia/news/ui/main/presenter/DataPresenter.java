/*
 * Loads early data and early-data results for its view with two independent requests. Each
 * subscribes to the model's Observable through an RxSubscriber added to mRxManage and shows
 * R.string.loading on start. It then delivers the bean to the view and calls stopLoading, or
 * passes the error text to showErrorTip. The first request yields BaseEarlyDataListBean and the
 * second BaseDataListBean, so each has its own view callback. Calling both uses the same loading
 * calls on mView.
 */
package com.cyvonia.news.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;
import com.cyvonia.news.ui.main.contract.DataContract;

import java.util.Map;

public class DataPresenter extends DataContract.Presenter {
    @Override
    public void getEarlyDataInfo(Map<String, Object> args) {
        // Only this request uses BaseEarlyDataListBean. Its subscriber is typed to match, and the
        // result goes to returnEarlyData.
        mRxManage.add(mModel.getEarlyDataInfo(args)
                .subscribe(new RxSubscriber<BaseEarlyDataListBean>(mContext, false) {
                    @Override
                    protected void _onNext(BaseEarlyDataListBean baseEarlyDataListBean) {
                        mView.returnEarlyData(baseEarlyDataListBean);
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

    @Override
    public void getEarlyDataResultInfo(Map<String, Object> args) {
        // Nothing orders this request after getEarlyDataInfo. A view that needs both must call
        // each one and handle their results arriving in either order.
        mRxManage.add(mModel.getEarlyDataResultInfo(args)
                .subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
                    @Override
                    protected void _onNext(BaseDataListBean baseDataListBean) {
                        mView.returnEarlyResultData(baseDataListBean);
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
