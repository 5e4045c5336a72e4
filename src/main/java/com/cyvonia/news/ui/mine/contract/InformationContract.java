/*
 * Declares the MVP contract for the account information screen, which covers profile reads and
 * edits, verification codes, logout, password change and third-party account binding. Each of the
 * nine Model calls takes a parameter map and returns an Observable of a response bean, and a
 * Presenter method of the same name takes the same map. Each call has a View return callback typed
 * to the bean its Model method emits. Every request shares the same three status methods for
 * loading and errors.
 */
package com.cyvonia.news.ui.mine.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface InformationContract {
    interface Model extends BaseModel {
        /**
         * Reading and changing the profile both emit BaseDataListBean but report through separate
         * callbacks, returnUserInfoData and returnUserChangeInfoData.
         */
        Observable<BaseDataListBean> getUserInfo(Map<String, Object> map);
        Observable<BaseDataListBean> getUserChangeInfo(Map<String, Object> map);
        Observable<BaseDataStringBean> getPhoneVerifyCode(Map<String, Object> map);
        Observable<BaseDataStringBean> getLogoutInfo(Map<String, Object> map);
        Observable<BaseDataStringBean> getChangePasswordInfo(Map<String, Object> map);
        /**
         * Binding and unbinding are separate requests for each of the two external accounts, and
         * each has its own View callback, so the View handles the result of each direction on its
         * own.
         */
        Observable<BaseDataStringBean> getBindWxInfo(Map<String, Object> map);
        Observable<BaseDataStringBean> getUnbindWxInfo(Map<String, Object> map);
        Observable<BaseDataStringBean> getBindSinaInfo(Map<String, Object> map);
        Observable<BaseDataStringBean> getUnbindSinaInfo(Map<String, Object> map);
    }

    interface View {
        void returnUserInfoData(BaseDataListBean baseDataListBean);
        void returnUserChangeInfoData(BaseDataListBean baseDataListBean);
        void returnPhoneVerifyCodeData(BaseDataStringBean baseDataListBean);
        void returnLogoutInfoData(BaseDataStringBean baseDataListBean);
        void returnChangePasswordInfoData(BaseDataStringBean baseDataListBean);
        void returnBindWxInfo(BaseDataStringBean baseDataStringBean);
        void returnUnbindWxInfo(BaseDataStringBean baseDataStringBean);
        void returnBindSinaInfo(BaseDataStringBean baseDataStringBean);
        void returnUnbindSinaInfo(BaseDataStringBean baseDataStringBean);

        /**
         * These three methods carry only a message string, and all nine requests share them.
         */
        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getUserInfo(Map<String, Object> params);
        public abstract void getUserChangeInfo(Map<String, Object> params);
        public abstract void getPhoneVerifyCode(Map<String, Object> params);
        public abstract void getLogoutInfo(Map<String, Object> params);
        public abstract void getChangePasswordInfo(Map<String, Object> params);
        public abstract void getBindWxInfo(Map<String, Object> params);
        public abstract void getUnbindWxInfo(Map<String, Object> params);
        public abstract void getBindSinaInfo(Map<String, Object> params);
        public abstract void getUnbindSinaInfo(Map<String, Object> params);
    }
}
