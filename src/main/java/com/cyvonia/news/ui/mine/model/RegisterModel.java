/*
 * Provides the registration requests as RxJava Observables: sending a phone code, registering,
 * binding a phone after third-party login, fetching tip text, and WeChat registration. Each of the
 * five methods sends the caller's map with OkHttpManager.getCacheControl() to one endpoint of
 * OkHttpManager.getDefault(1). It forwards the bean unchanged and applies the io_main transformer
 * from RxSchedulers last. The class holds no state between calls.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.WXRegisterV4Bean;
import com.cyvonia.news.ui.mine.contract.RegisterContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 注册 modle 类
 * */
public class RegisterModel implements RegisterContract.Model{

    /**
     * Same sendPhoneVerifyCode chain as the login, profile and change-password models.
     */
    @Override
    public Observable<BaseDataStringBean> getPhoneVerifyCode(Map<String, Object> map) {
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

    @Override
    public Observable<BaseDataListBean> getRegisterInfo(Map<String, Object> map) {
        // Emits BaseDataListBean from getRegisterInfo, unlike the WeChat and third-party paths
        // below, which emit WXRegisterV4Bean.
        return OkHttpManager.getDefault(1)
                .getRegisterInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 第三方登陆绑定手机
     * */
    @Override
    public Observable<WXRegisterV4Bean> getThirdBindInfo(Map<String, Object> map) {
        // Calls thirdLogin and emits WXRegisterV4Bean, the type LoginModel.getWxBindInfo also
        // emits.
        return OkHttpManager.getDefault(1)
                .thirdLogin(OkHttpManager.getCacheControl(), map)
                .map(new Func1<WXRegisterV4Bean, WXRegisterV4Bean>() {
                    @Override
                    public WXRegisterV4Bean call(WXRegisterV4Bean wxLoginBean) {
                        return wxLoginBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseTipListBean> getUserTipInfo(Map<String, Object> map) {
        // Identical to ChangePasswordModel.getUserTipInfo, emitting BaseTipListBean.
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

    @Override
    public Observable<WXRegisterV4Bean> getWxRegister(Map<String, Object> map) {
        // Calls wxRegister; it shares the WXRegisterV4Bean result type with getThirdBindInfo
        // above.
        return OkHttpManager.getDefault(1)
                .wxRegister(OkHttpManager.getCacheControl(), map)
                .map(new Func1<WXRegisterV4Bean, WXRegisterV4Bean>() {
                    @Override
                    public WXRegisterV4Bean call(WXRegisterV4Bean wxLoginBean) {
                        // Identity step; the bean reaches subscribers unchanged.
                        return wxLoginBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
