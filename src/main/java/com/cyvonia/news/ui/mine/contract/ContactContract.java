/*
 * Declares the MVP contract for the contacts and message screen: three Model calls each take a
 * parameter map and return an Observable, each with a Presenter method of the same name and its
 * own View return callback. Loading and error display go through the three shared status methods.
 */
package com.cyvonia.news.ui.mine.contract;

import com.cyvonia.news.bean.BaseDataArrayBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface ContactContract {

    interface Model extends BaseModel {
        /**
         * Unlike the other two calls, this one emits a BaseDataArrayBean, so returnMineContactData
         * takes that type rather than the list bean.
         */
        Observable<BaseDataArrayBean> getMineContactInfo(Map<String, Object> map);
        Observable<BaseDataStringBean> getReadMsgAllList(Map<String, Object> map);
        Observable<BaseDataListBean> getSystemMsgTypeList(Map<String, Object> map);
    }

    interface View {
        void returnMineContactData(BaseDataArrayBean baseDataListBean);
        void returnReadMsgAllList(BaseDataStringBean baseDataListBean);
        void returnSystemMsgTypeList(BaseDataListBean baseDataListBean);

        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getMineContactInfo(Map<String, Object> params);
        public abstract void getReadMsgAllList(Map<String, Object> params);
        public abstract void getSystemMsgTypeList(Map<String, Object> params);
    }

}
