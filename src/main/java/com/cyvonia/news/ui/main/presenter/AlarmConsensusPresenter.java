/*
 * Connects the alarm-consensus view to its model for two requests: loading the tab data and
 * changing the tab list. Each method subscribes to the model's Observable with an RxSubscriber and
 * registers the subscription with mRxManage. It then drives the view in a fixed order: showLoading
 * when the subscription starts, then the returned data followed by stopLoading, or showErrorTip on
 * failure. mModel, mView, mContext and mRxManage are dereferenced directly, so they must be set
 * before either method is called.
 */
package com.cyvonia.news.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.main.contract.AlarmConsensusContract;

import java.util.Map;

public class AlarmConsensusPresenter extends AlarmConsensusContract.Presenter {

    @Override
    public void onStart() {
        // Only delegates to the base presenter's onStart; no events are registered here.
        super.onStart();
    }

    @Override
    public void getAlarmTabInfo(Map<String, Object> args) {
        mRxManage.add(mModel.getAlarmTabInfo(args)
                .subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
                    @Override
                    protected void _onNext(BaseDataListBean baseDataListBean) {
                        // Data reaches the view before stopLoading is called.
                        mView.returnAlarmTabData(baseDataListBean);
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
    public void getChangeTabList(Map<String, Object> map) {
        mRxManage.add(mModel.getChangeTabList(map)
                .subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
                    @Override
                    protected void _onNext(BaseDataStringBean baseDataStringBean) {
                        mView.returnChangeTabList(baseDataStringBean);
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
