/*
 * Serves the splash screen with two requests: common settings and the splash advert. Each shows
 * the loading text in onStart, keeps its subscription in mRxManage, and passes a BaseDataListBean
 * reply to the view before stopLoading; a failure sends only the message to showErrorTip.
 */
package com.cyvonia.news.ui.main.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.SplashContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of SplashContract through the model and hands the reply to the view; errors go
 * to showErrorTip.
 */
public class SplashPresenter extends SplashContract.Presenter {

    /**
     * The settings reply goes to returnCommonData; this method's name does not match that view
     * method's name.
     */
    @Override
    public void getSettingCommonInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSettingCommonInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnCommonData(data);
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
     * This request is independent of getSettingCommonInfo, so both can run together; its reply
     * reaches returnSplashAdvertData.
     */
    @Override
    public void getSplashAdvertInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSplashAdvertInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnSplashAdvertData(data);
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
