/*
 * Reads and writes the push-notification settings as RxJava Observables. Both methods pass the
 * caller's map, without a cache-control argument, to an endpoint of OkHttpManager.getDefault(1).
 * Each forwards the PushSettingBean unchanged and applies io_main last.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.PushSettingBean;
import com.cyvonia.news.ui.mine.contract.PushContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 推送设置 modle 类
 * */
public class PushModel implements PushContract.Model {

    /**
     * Fetches through getPushConfig, with the map as the only argument.
     */
    @Override
    public Observable<PushSettingBean> getPushSet(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getPushConfig(map)
                .map(new Func1<PushSettingBean, PushSettingBean>() {
                    @Override
                    public PushSettingBean call(PushSettingBean pushSettingBean) {
                        return pushSettingBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Writes through setPushConfig and emits PushSettingBean, the same type the getter emits, so
     * one handler type can serve both.
     */
    @Override
    public Observable<PushSettingBean> setPushSet(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .setPushConfig(map)
                .map(new Func1<PushSettingBean, PushSettingBean>() {
                    @Override
                    public PushSettingBean call(PushSettingBean pushSettingBean) {
                        // Identity map; the bean is returned exactly as received.
                        return pushSettingBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
