/*
 * Two share requests, both answered with BaseDataListBean, use the same subscriber order. The
 * order is loading text at start, view callback then stopLoading, message only on error. Both
 * subscriptions are kept in mRxManage.
 */
package com.cyvonia.news.ui.mine.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.mine.contract.ShareContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of ShareContract through the model and hands the reply to the view; errors go
 * to showErrorTip.
 */
public class SharePresenter extends ShareContract.Presenter {

    /**
     * Fetches the user's share info; the reply goes to returnUserShareData.
     */
    @Override
    public void getUserShareInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getUserShareInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnUserShareData(data);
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
     * Same reply type as getUserShareInfo but a separate model call and view callback, so the view
     * can tell the share list from the share info.
     */
    @Override
    public void getUserShareList(Map<String, Object> map) {
        mRxManage.add(mModel.getUserShareList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnUserShareList(data);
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
