/*
 * Provides the login requests as RxJava Observables: key login, password login, phone-code login,
 * sending a phone code, and WeChat login. Each method passes the caller's map to one endpoint of
 * OkHttpManager.getDefault(1). It forwards the response bean unchanged and applies the io_main
 * transformer from RxSchedulers last. Every method except getKeyLoginInfo also passes
 * OkHttpManager.getCacheControl(). No fields are kept, so any call order works as far as this
 * class is concerned.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.KeyLoginV4Bean;
import com.cyvonia.news.bean.LoginV4Bean;
import com.cyvonia.news.bean.WXRegisterV4Bean;
import com.cyvonia.news.ui.mine.contract.LoginContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 登陆 modle 类
 * */
public class LoginModel implements LoginContract.Model {

    /**
     * 获取key登录参数
     * */
    @Override
    public Observable<KeyLoginV4Bean> getKeyLoginInfo(Map<String, Object> map) {
        // Calls keyLoginV4 with the map only; it is the one method here without the cache-control
        // argument.
        return OkHttpManager.getDefault(1)
                .keyLoginV4(map)
                .map(new Func1<KeyLoginV4Bean, KeyLoginV4Bean>() {
                    @Override
                    public KeyLoginV4Bean call(KeyLoginV4Bean keyLoginBean) {
                        return keyLoginBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 获取登录参数
     * */
    @Override
    public Observable<LoginV4Bean> getLoginInfo(Map<String, Object> map) {
        // getPhoneLoginInfo below also emits LoginV4Bean, so password and phone-code login results
        // share one type.
        return OkHttpManager.getDefault(1)
                .v4Login(OkHttpManager.getCacheControl(), map)
                .map(new Func1<LoginV4Bean, LoginV4Bean>() {
                    @Override
                    public LoginV4Bean call(LoginV4Bean loginBean) {
                        return loginBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 手机验证码登录
     * */
    @Override
    public Observable<LoginV4Bean> getPhoneLoginInfo(Map<String, Object> map) {
        // Goes through quickLoginV4 with the cache-control argument and emits the same LoginV4Bean
        // as v4Login.
        return OkHttpManager.getDefault(1)
                .quickLoginV4(OkHttpManager.getCacheControl(), map)
                .map(new Func1<LoginV4Bean, LoginV4Bean>() {
                    @Override
                    public LoginV4Bean call(LoginV4Bean phoneLoginBean) {
                        return phoneLoginBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 获取手机验证码
     * */
    @Override
    public Observable<BaseDataStringBean> getPhoneVerifyCode(Map<String, Object> map) {
        // Same sendPhoneVerifyCode chain as the register, profile and change-password models.
        return OkHttpManager.getDefault(1)
                .sendPhoneVerifyCode(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean phoneVerifyBean) {
                        return phoneVerifyBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 获取微信绑定信息
     * */
    @Override
    public Observable<WXRegisterV4Bean> getWxBindInfo(Map<String, Object> map) {
        // Calls wxLogin and emits WXRegisterV4Bean, the same type RegisterModel's third-party and
        // WeChat register methods emit.
        return OkHttpManager.getDefault(1)
                .wxLogin(OkHttpManager.getCacheControl(), map)
                .map(new Func1<WXRegisterV4Bean, WXRegisterV4Bean>() {
                    @Override
                    public WXRegisterV4Bean call(WXRegisterV4Bean loginBean) {
                        // Identity step; an error from wxLogin skips it and goes straight to the
                        // subscriber.
                        return loginBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
