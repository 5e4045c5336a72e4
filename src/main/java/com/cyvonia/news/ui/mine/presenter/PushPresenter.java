/*
 * Reads and writes push settings. Both requests reply with PushSettingBean, show the loading text
 * at start, deliver the reply before calling stopLoading, and add their subscriptions to
 * mRxManage.
 */
package com.cyvonia.news.ui.mine.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.PushSettingBean;
import com.cyvonia.news.ui.mine.contract.PushContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of PushContract through the model and hands the reply to the view; errors go to
 * showErrorTip.
 */
public class PushPresenter extends PushContract.Presenter {

    /**
     * Fetches the current push settings; the reply goes to returnGetPushData.
     */
    @Override
    public void getPushSet(Map<String, Object> map) {
        mRxManage.add(mModel.getPushSet(map).subscribe(new RxSubscriber<PushSettingBean>(mContext, false) {
            @Override
            protected void _onNext(PushSettingBean data) {
                mView.returnGetPushData(data);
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
     * Saves the settings in the map and gets a PushSettingBean back through returnSetPushData, a
     * separate callback from the read, so the view can tell a saved result from a loaded one.
     */
    @Override
    public void setPushSet(Map<String, Object> map) {
        mRxManage.add(mModel.setPushSet(map).subscribe(new RxSubscriber<PushSettingBean>(mContext, false) {
            @Override
            protected void _onNext(PushSettingBean data) {
                mView.returnSetPushData(data);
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
