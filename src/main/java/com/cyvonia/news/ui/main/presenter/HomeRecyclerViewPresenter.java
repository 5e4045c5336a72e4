/*
 * One news-list request: the caller's map is passed to mModel.getNewsListInfo unchanged and the
 * subscription joins mRxManage. Loading is shown as the subscription starts, and the
 * BaseDataListBean reply reaches returnNewsListData ahead of stopLoading.
 */
package com.cyvonia.news.ui.main.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.HomeRecyclerViewContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of HomeRecyclerViewContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class HomeRecyclerViewPresenter extends HomeRecyclerViewContract.Presenter {

    @Override
    public void getNewsListInfo(Map<String, Object> map) {
        // Each call adds its own subscription to mRxManage alongside any earlier ones still
        // running.
        mRxManage.add(mModel.getNewsListInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnNewsListData(data);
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
