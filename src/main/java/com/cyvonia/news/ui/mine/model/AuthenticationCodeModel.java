/*
 * Wraps the account check, send-code, logout and write-off requests as RxJava Observables, taking
 * the caller's HashMap of parameters for each one. Each method gets a service from
 * OkHttpManager.getDefault(1), calls one endpoint with the map, passes the response bean through
 * an identity map and applies the io_main transformer from RxSchedulers last. The class keeps no
 * fields, so its methods share no state and can be called in any order. Only logoutUser also
 * passes OkHttpManager.getCacheControl(); the other three call their endpoint with the map alone.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.PhoneCodeBean;
import com.cyvonia.news.ui.mine.contract.AuthenticationCodeContract;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 验证码 modle 类
 * */
public class AuthenticationCodeModel implements AuthenticationCodeContract.Model {

    /**
     * Sends the map to getCheckLogoutCode unchanged, so the keys and values the server needs are
     * built entirely by the caller.
     */
    @Override
    @NotNull
    public Observable<PhoneCodeBean> checkPhoneVerifyCode(@NotNull HashMap<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getCheckLogoutCode(map)
                .map(new Func1<PhoneCodeBean, PhoneCodeBean>() {
                    @Override
                    public PhoneCodeBean call(PhoneCodeBean phoneCodeBean) {
                        // Identity step: the bean emitted by the API call reaches subscribers
                        // unchanged. An error from the call skips this function and goes straight
                        // to onError.
                        return phoneCodeBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @NotNull
    @Override
    public Observable<PhoneCodeBean> getPhoneVerifyCode(@NotNull HashMap<String, Object> map) {
        // Calls getPhoneVerifyCode and emits PhoneCodeBean. The send-code methods in the other
        // models here call sendPhoneVerifyCode and emit BaseDataStringBean instead.
        return OkHttpManager.getDefault(1)
                .getPhoneVerifyCode(map)
                .map(new Func1<PhoneCodeBean, PhoneCodeBean>() {
                    @Override
                    public PhoneCodeBean call(PhoneCodeBean phoneCodeBean) {
                        return phoneCodeBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @NotNull
    @Override
    public Observable<BaseDataStringBean> logoutUser(@NotNull HashMap<String, Object> map) {
        // Same getLogoutInfo endpoint and cache-control argument as
        // InformationModel.getLogoutInfo, so both emit the same BaseDataStringBean.
        return OkHttpManager.getDefault(1)
                .getLogoutInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataStringBean) {
                        return baseDataStringBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @NotNull
    @Override
    public Observable<PhoneCodeBean> writeOffUser(@NotNull HashMap<String, Object> map) {
        // Goes to getLogoutUser rather than getLogoutInfo, passes no cache-control argument and
        // emits PhoneCodeBean, unlike logoutUser above.
        return OkHttpManager.getDefault(1)
                .getLogoutUser(map)
                .map(new Func1<PhoneCodeBean, PhoneCodeBean>() {
                    @Override
                    public PhoneCodeBean call(PhoneCodeBean phoneCodeBean) {
                        return phoneCodeBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
