/*
 * Gathers the profile-screen requests as RxJava Observables: binding and unbinding Sina and
 * WeChat, changing the password, logging out, sending a phone code, changing user info, and
 * loading user info. Each of the nine methods sends the caller's map with
 * OkHttpManager.getCacheControl() to one endpoint of OkHttpManager.getDefault(1). It forwards the
 * response bean unchanged through an identity map and applies the io_main transformer from
 * RxSchedulers last. The class keeps no fields, so the methods share no state. Several endpoints
 * are the same ones used by the password, login and authentication-code models.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.mine.contract.InformationContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 个人信息 modle 类
 * */
public class InformationModel implements InformationContract.Model {

    /**
     * Calls getBindSinaInfo; getUnbindSinaInfo below is its counterpart and emits the same
     * BaseDataStringBean type.
     */
    @Override
    public Observable<BaseDataStringBean> getBindSinaInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getBindSinaInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Unlike the other bind and unbind methods, this one calls an endpoint with a different name,
     * bindWx, not getBindWxInfo.
     */
    @Override
    public Observable<BaseDataStringBean> getBindWxInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .bindWx(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataListBean) {
                        // Identity step; the bean reaches subscribers unchanged.
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 修改密码
     * */
    @Override
    public Observable<BaseDataStringBean> getChangePasswordInfo(Map<String, Object> map) {
        // Same getChangePasswordInfo endpoint and arguments as
        // ChangePasswordModel.getChangePasswordInfo, so a change to that endpoint touches both
        // screens.
        return OkHttpManager.getDefault(1)
                .getChangePasswordInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 注销账号
     * */
    @Override
    public Observable<BaseDataStringBean> getLogoutInfo(Map<String, Object> map) {
        // Same getLogoutInfo call as AuthenticationCodeModel.logoutUser, including the
        // cache-control argument.
        return OkHttpManager.getDefault(1)
                .getLogoutInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 获取手机验证码
     * */
    @Override
    public Observable<BaseDataStringBean> getPhoneVerifyCode(Map<String, Object> map) {
        // Shares sendPhoneVerifyCode with the login, register and change-password models, all
        // emitting BaseDataStringBean.
        return OkHttpManager.getDefault(1)
                .sendPhoneVerifyCode(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Counterpart of getBindSinaInfo, calling getUnbindSinaInfo with the same cache-control
     * argument.
     */
    @Override
    public Observable<BaseDataStringBean> getUnbindSinaInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getUnbindSinaInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Calls getUnbindWxInfo, while binding above goes through bindWx.
     */
    @Override
    public Observable<BaseDataStringBean> getUnbindWxInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getUnbindWxInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * One of only two methods here that emit BaseDataListBean; the rest emit BaseDataStringBean.
     */
    @Override
    public Observable<BaseDataListBean> getUserChangeInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getUserChangeInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 个人信息
     * */
    @Override
    public Observable<BaseDataListBean> getUserInfo(Map<String, Object> map) {
        // Emits BaseDataListBean like getUserChangeInfo, so both results are read through the same
        // wrapper type.
        return OkHttpManager.getDefault(1)
                .getUserInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
