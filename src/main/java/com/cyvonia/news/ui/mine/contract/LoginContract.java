/*
 * Declares the MVP contract for the login screen, which covers verification codes, password and
 * phone login, WeChat binding and key login. Each Model call takes a parameter map and returns an
 * Observable of its own response bean, and a Presenter method of the same name takes that map.
 * Each View return callback is typed to the bean its Model method emits. All five requests share
 * the same loading and error methods.
 */
package com.cyvonia.news.ui.mine.contract;

import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.KeyLoginV4Bean;
import com.cyvonia.news.bean.LoginV4Bean;
import com.cyvonia.news.bean.WXRegisterV4Bean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface LoginContract {
    interface Model extends BaseModel {
        Observable<BaseDataStringBean> getPhoneVerifyCode(Map<String, Object> map);
        /**
         * getLoginInfo and getPhoneLoginInfo emit the same LoginV4Bean but report through separate
         * View callbacks, so the View can tell which login path produced a result.
         */
        Observable<LoginV4Bean> getLoginInfo(Map<String, Object> map);
        Observable<WXRegisterV4Bean> getWxBindInfo(Map<String, Object> map);
        Observable<LoginV4Bean> getPhoneLoginInfo(Map<String, Object> map);
        Observable<KeyLoginV4Bean> getKeyLoginInfo(Map<String, Object> map);

    }

    interface View {
        void returnPhoneVerifyCodeData(BaseDataStringBean baseDataListBean);
        void returnLoginInfoData(LoginV4Bean baseDataListBean);
        void returnWxBindInfoData(WXRegisterV4Bean baseDataListBean);
        void returnPhoneLoginInfoData(LoginV4Bean baseDataListBean);
        void returnKeyLoginInfo(KeyLoginV4Bean baseDataListBean);

        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getPhoneVerifyCode(Map<String, Object> params);
        public abstract void getLoginInfo(Map<String, Object> params);
        public abstract void getWxBindInfo(Map<String, Object> params);
        public abstract void getPhoneLoginInfo(Map<String, Object> params);
        public abstract void getKeyLoginInfo(Map<String, Object> params);
    }


}
