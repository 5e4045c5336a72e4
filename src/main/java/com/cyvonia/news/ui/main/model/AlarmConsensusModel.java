/*
 * Gives its presenter two server calls as RxJava Observables, one yielding a BaseDataListBean and
 * one a BaseDataStringBean. Each method builds its request only from the caller's map and passes
 * the response through an identity map, so the bean arrives unchanged. Each then applies
 * RxSchedulers.io_main() before returning. The class keeps no state, so the two methods can be
 * called in any order.
 */
package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.main.contract.AlarmConsensusContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * Both requests go through OkHttpManager.getDefault(1) with OkHttpManager.getCacheControl() and the
 * caller's map.
 */
public class AlarmConsensusModel implements AlarmConsensusContract.Model {
    @Override
    public Observable<BaseDataListBean> getAlarmTabInfo(Map<String, Object> map) {
        // Requests the alarm tab data; the list bean is handed on exactly as received.
        return OkHttpManager.getDefault(1).getAlarmTab(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataStringBean> getChangeTabList(Map<String, Object> map) {
        // Requests the change-tab list; its response is a string bean rather than a list bean.
        return OkHttpManager.getDefault(1).getChangeTabList(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataStringBean) {
                        return baseDataStringBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
