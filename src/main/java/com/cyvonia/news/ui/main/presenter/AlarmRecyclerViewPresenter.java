/*
 * Feeds the alarm list view from two model requests, the alarm list and flash messages, and
 * listens for a "NEWS_LIST_TO_TOP" event through mRxManage. Both requests subscribe with an
 * RxSubscriber registered in mRxManage and show the loading text when the subscription starts.
 * Each then passes the bean to the view before calling stopLoading. They differ on failure:
 * alarm-list errors reach showErrorTip, while flash-message errors are dropped.
 */
package com.cyvonia.news.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.AlarmRecyclerViewContract;

import java.util.Map;

import rx.functions.Action1;

public class AlarmRecyclerViewPresenter extends AlarmRecyclerViewContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
        // The listener is registered after super.onStart, so it exists once the presenter starts.
        // The event object is typed only as Object.
        mRxManage.on("NEWS_LIST_TO_TOP", new Action1() {
            @Override
            public void call(Object o) {
                // the event is received but not acted upon
            }
        });
    }

    @Override
    public void getAlarmListInfo(Map<String, Object> args) {
        mRxManage.add(mModel.getAlarmListInfo(args)
                .subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
                    @Override
                    protected void _onNext(BaseDataListBean baseDataListBean) {
                        mView.returnAlarmListData(baseDataListBean);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Failures of the main list are shown to the user. stopLoading is reached
                        // only from _onNext, not from this path.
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
    public void getFlashMessages(Map<String, Object> args) {
        mRxManage.add(mModel.getFlashMessages(args)
                .subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
                    @Override
                    protected void _onNext(BaseDataListBean baseEarlyDataListBean) {
                        // Flash messages come back in the same BaseDataListBean wrapper as the
                        // alarm list but go to their own view callback.
                        mView.returnFlashMessagesData(baseEarlyDataListBean);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        // errors of the flash messages are not shown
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
