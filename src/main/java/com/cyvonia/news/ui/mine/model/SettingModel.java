/*
 * Wraps the update-check request as an Observable: the caller's map goes with
 * OkHttpManager.getCacheControl() to getCommonUpdateInfo, and the BaseDataListBean is forwarded
 * unchanged before io_main is applied.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.mine.contract.SettingContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 设置 modle 类
 * */
public class SettingModel implements SettingContract.Model {

    @Override
    public Observable<BaseDataListBean> getCommonUpdateInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getCommonUpdateInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        // Identity function; any processing of the update data is left to the
                        // subscriber.
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
