/*
 * Loads the early-data detail for its view. getEarlyDataDetailsInfo subscribes to the model's
 * Observable through an RxSubscriber registered in mRxManage and shows R.string.loading when the
 * subscription starts. On success it passes the bean to returnEarlyDetailsData before calling
 * stopLoading; a failure goes to showErrorTip instead.
 */
package com.cyvonia.news.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.DataDetailsContract;

import java.util.Map;

public class DataDetailsPresenter extends DataDetailsContract.Presenter {
    @Override
    public void getEarlyDataDetailsInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getEarlyDataDetailsInfo(map)
                .subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
                    @Override
                    protected void _onNext(BaseDataListBean bean) {
                        mView.returnEarlyDetailsData(bean);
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
