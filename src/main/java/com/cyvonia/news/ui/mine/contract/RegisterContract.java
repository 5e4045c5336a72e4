/*
 * Declares the MVP contract for the registration screen, which covers verification codes, account
 * registration, third-party binding, user tips and WeChat registration. Each Model call takes a
 * parameter map and returns an Observable of a response bean, and each View return callback is
 * typed to the bean its Model call emits. The Presenter takes the same parameter maps, and loading
 * and errors go through the three shared status methods.
 */
package com.cyvonia.news.ui.mine.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.WXRegisterV4Bean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface RegisterContract {
    interface Model extends BaseModel {
        Observable<BaseDataStringBean> getPhoneVerifyCode(Map<String, Object> map);
        Observable<BaseDataListBean> getRegisterInfo(Map<String, Object> map);
        /**
         * getThirdBindInfo and getWxRegister both emit WXRegisterV4Bean but reach the View through
         * returnThirdBindInfoData and returnWxRegister respectively.
         */
        Observable<WXRegisterV4Bean> getThirdBindInfo(Map<String, Object> map);
        Observable<BaseTipListBean> getUserTipInfo(Map<String, Object> map);
        Observable<WXRegisterV4Bean> getWxRegister(Map<String, Object> map);
    }

    interface View {
        void returngetPhoneVerifyCodeData(BaseDataStringBean baseDataListBean);
        void returnRegisterInfoData(BaseDataListBean baseDataListBean);
        void returnThirdBindInfoData(WXRegisterV4Bean baseDataListBean);
        void returnUserTipInfo(BaseTipListBean baseTipListBean);
        void returnWxRegister(WXRegisterV4Bean baseDataListBean);

        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getPhoneVerifyCode(Map<String, Object> params);
        public abstract void getRegisterInfo(Map<String, Object> params);
        public abstract void getThirdBindInfo(Map<String, Object> params);
        public abstract void getUserTipInfo(Map<String, Object> params);
        public abstract void getWXRegisterInfo(Map<String, Object> params);
    }

}
