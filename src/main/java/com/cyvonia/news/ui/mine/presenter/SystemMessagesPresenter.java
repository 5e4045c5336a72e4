/*
 * Four requests cover the system message lists and the abnormal push settings, each forwarding the
 * caller's map unchanged to the model. All four show the loading text at start, deliver the reply
 * before stopLoading, and forward only the message on error. They share mRxManage. Three reply
 * with BaseDataListBean and the settings change replies with BaseDataStringBean.
 */
package com.cyvonia.news.ui.mine.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.mine.contract.SystemMessagesContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of SystemMessagesContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class SystemMessagesPresenter extends SystemMessagesContract.Presenter {

    /**
     * Calls the model method spelled getMineSystemMesagesInfo; the list reply goes to
     * returnMineSystemMessagesListData.
     */
    @Override
    public void getMineSystemMesagesInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getMineSystemMesagesInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnMineSystemMessagesListData(data);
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
     * The presenter method is getMineSystemMessageYDInfo but it calls
     * mModel.getMineSystemMesagesYDInfo, so a rename must change both names separately.
     */
    @Override
    public void getMineSystemMessageYDInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getMineSystemMesagesYDInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnMineSystemMessagesYDListData(data);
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
     * Loads the abnormal push setting list as a BaseDataListBean for
     * returnAbnormalPushSettingList.
     */
    @Override
    public void getAbnormalPushSettingList(Map<String, Object> map) {
        mRxManage.add(mModel.getAbnormalPushSettingList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnAbnormalPushSettingList(data);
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
     * Sends a change to an abnormal push setting; unlike the three list requests above, the reply
     * is a BaseDataStringBean.
     */
    @Override
    public void getChangeAbnormalPushSettingInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getChangeAbnormalPushSettingInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnChangeAbnormalPushSettingData(data);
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
