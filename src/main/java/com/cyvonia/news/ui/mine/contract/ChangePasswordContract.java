/*
 * Declares the MVP contract for the password screens: each Model method turns a request parameter
 * map into an RxJava Observable of a response bean, and the abstract Presenter exposes one method
 * of the same name that takes the same map. Each View return callback takes the bean type emitted
 * by its matching Model method. Results reach a subscriber only after it subscribes to the
 * Observable a Model method returns.
 */
package com.cyvonia.news.ui.mine.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

/**
 * 修改密码
 */
public interface ChangePasswordContract {


    interface Model extends BaseModel {
        Observable<BaseDataStringBean> getPhoneVerifyCode(Map<String, Object> map);
        Observable<BaseDataStringBean> getResetPasswordInfo(Map<String, Object> map);
        Observable<BaseDataListBean> getSetPasswordInfo(Map<String, Object> map);
        Observable<BaseDataStringBean> getChangePasswordInfo(Map<String, Object> map);
        Observable<BaseTipListBean> getUserTipInfo(Map<String, Object> map);
    }


    /**
     * showLoading, stopLoading and showErrorTip are shared by all five requests and carry only a
     * message string, so these calls alone do not tell the View which request is running or
     * failed.
     */
    interface View {
        void returnPhoneVerifyCodeData(BaseDataStringBean baseDataListBean);
        void returnResetPasswordInfoData(BaseDataStringBean baseDataListBean);
        void returnSetPasswordData(BaseDataListBean baseDataListBean);
        void returnChangePasswordInfoData(BaseDataStringBean baseDataListBean);
        void returnUserTipInfo(BaseTipListBean baseTipListBean);

        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }

    /**
     * The Presenter is bound to this contract's View and Model types through BasePresenter.
     */
    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getPhoneVerifyCode(Map<String, Object> params);
        public abstract void getResetPasswordInfo(Map<String, Object> params);
        public abstract void getSetPasswordInfo(Map<String, Object> params);
        public abstract void getChangePasswordInfo(Map<String, Object> params);
        public abstract void getUserTipInfo(Map<String, Object> params);
    }


}
