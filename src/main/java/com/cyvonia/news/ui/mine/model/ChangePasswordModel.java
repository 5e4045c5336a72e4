/*
 * Exposes the password flows as RxJava Observables: change, reset and set password, sending a
 * phone code, and fetching tip text. Each method passes the caller's map with
 * OkHttpManager.getCacheControl() to one endpoint of OkHttpManager.getDefault(1). It then forwards
 * the response bean unchanged through map and finishes with the io_main transformer from
 * RxSchedulers. No fields are held, so the methods share no state and need no call order.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.ui.mine.contract.ChangePasswordContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 个人中心 modle 类
 * */
public class ChangePasswordModel implements ChangePasswordContract.Model {

    /**
     * 修改密码
     * */
    @Override
    public Observable<BaseDataStringBean> getChangePasswordInfo(Map<String, Object> map) {
        // getResetPasswordInfo below calls this same getChangePasswordInfo endpoint with the same
        // cache-control argument. The two requests differ only in the map each caller builds.
        return OkHttpManager.getDefault(1)
                .getChangePasswordInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataListBean) {
                        // Returns its input as is, so subscribers get exactly the bean the
                        // endpoint emitted.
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
        // Same sendPhoneVerifyCode call as the getPhoneVerifyCode methods in InformationModel,
        // LoginModel and RegisterModel, all emitting BaseDataStringBean.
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
     * 重置密码
     * */
    @Override
    public Observable<BaseDataStringBean> getResetPasswordInfo(Map<String, Object> map) {
        // Shares its endpoint with getChangePasswordInfo above. A change to how that endpoint is
        // called affects both the change and reset flows.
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
     * 设置新密码
     * */
    @Override
    public Observable<BaseDataListBean> getSetPasswordInfo(Map<String, Object> map) {
        // The only method in this class that emits BaseDataListBean rather than a string or tip
        // bean, so its subscriber must expect that type.
        return OkHttpManager.getDefault(1)
                .getSetPasswordInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 获取Tip
     * */
    @Override
    public Observable<BaseTipListBean> getUserTipInfo(Map<String, Object> map) {
        // Identical chain to RegisterModel.getUserTipInfo; both emit BaseTipListBean from
        // getUserTipInfo.
        return OkHttpManager.getDefault(1)
                .getUserTipInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseTipListBean, BaseTipListBean>() {
                    @Override
                    public BaseTipListBean call(BaseTipListBean baseTipListBean) {
                        return baseTipListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
