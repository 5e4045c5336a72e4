/*
 * Exposes two list requests to its presenter as Observables, each returning a BaseDataListBean.
 * Both use OkHttpManager.getDefault(1), keep no state of their own, leave the response untouched
 * through an identity map and apply RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.AlarmRecyclerViewContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * Both requests send OkHttpManager.getCacheControl() with the caller's map.
 */
public class AlarmRecyclerViewModel implements AlarmRecyclerViewContract.Model {
    @Override
    public Observable<BaseDataListBean> getFlashMessages(Map<String, Object> map) {
        // Calls the flash-messages endpoint with the given map and passes its bean through as is.
        return OkHttpManager.getDefault(1).getFlashMessages(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getAlarmListInfo(Map<String, Object> map) {
        // Same shape as the call above, but through the getAlarmList endpoint.
        return OkHttpManager.getDefault(1).getAlarmList(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

}
