/*
 * Loads the abnormal-push settings list, sends a changed setting, and loads the alarm list. Each
 * request passes a caller-built parameter map to mModel and subscribes to the returned observable.
 * Every request follows the same path: the subscriber's onStart shows a loading message on mView,
 * and a successful result goes to a view callback before stopLoading is called. A failure reaches
 * the view only as an error tip. Every subscription is added to mRxManage, which also holds the
 * list-to-top event registration made in onStart.
 */
package com.cyvonia.news.ui.market.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.market.contract.MarketDataAbnormalContract;

import java.util.Map;

import rx.functions.Action1;

/**
 * mModel, mView, mContext and mRxManage come from the contract's Presenter base, and every
 * subscriber callback below dereferences mView and mContext.
 */
public class MarketDataAbnormalPresenter extends MarketDataAbnormalContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
        // Registers for the list-to-top event; nothing is done when it arrives
        mRxManage.on("NEWS_LIST_TO_TOP", new Action1() {
            @Override
            public void call(Object o) {

            }
        });
    }

    /**
     * Requests the current abnormal-push settings; the map goes to the model unchanged and the
     * result arrives as a BaseDataListBean through returnAbnormalPushSettingList.
     */
    @Override
    public void getAbnormalPushSettingList(Map<String, Object> stringObjectMap) {
        mRxManage.add(mModel.getAbnormalPushSettingList(stringObjectMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                mView.returnAbnormalPushSettingList(baseDataListBean);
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
                // Runs when the subscription starts, before any result arrives, so the loading
                // text stays up for the whole request.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * Sends a setting change; the reply is a BaseDataStringBean rather than a list, and it goes to
     * returnChangeAbnormalPushSettingInfo.
     */
    @Override
    public void getChangeAbnormalPushSettingInfo(Map<String, Object> stringObjectMap) {
        mRxManage.add(mModel.getChangeAbnormalPushSettingInfo(stringObjectMap).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean baseDataStringBean) {
                mView.returnChangeAbnormalPushSettingInfo(baseDataStringBean);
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

    /**
     * Fetches the alarm list with the same loading, success and error handling as the two requests
     * above.
     */
    @Override
    public void getAlarmListInfo(Map<String, Object> stringObjectMap) {
        mRxManage.add(mModel.getAlarmListInfo(stringObjectMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBean) {
                mView.returnAlarmListData(baseDataListBean);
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
