/*
 * Serves the news detail screen with two requests: one for the article data and one for its
 * collect data. Both use one path. onStart shows the loading text, the subscription is added to
 * mRxManage, and a BaseDataListBean reply goes to its own return method before stopLoading.
 * Failures reach showErrorTip with the message only.
 */
package com.cyvonia.news.ui.main.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.NewsDetailsViewContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of NewsDetailsViewContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class NewsDetailsViewPresenter extends NewsDetailsViewContract.Presenter {

    /**
     * The map goes to mModel.getNewsDetailsInfo, and the reply arrives at
     * returnNewsDetailsInfoData.
     */
    @Override
    public void getNewsDetailsInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getNewsDetailsInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnNewsDetailsInfoData(data);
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
     * This request is independent of getNewsDetailsInfo, so the two can run at once, each ending
     * in its own stopLoading call; the reply goes to returnNewsDetailsCollectData.
     */
    @Override
    public void getNewsDetailsCollectInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getNewsDetailsCollectInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnNewsDetailsCollectData(data);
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
