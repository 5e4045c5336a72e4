/*
 * Provides two requests as Observables: getEarlyDataInfo yields a BaseEarlyDataListBean and
 * getEarlyDataResultInfo a BaseDataListBean. Both go through OkHttpManager.getDefault(1), return
 * the bean unchanged through an identity map and apply RxSchedulers.io_main(). Nothing is stored
 * between calls, so either may be called first.
 */
package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;
import com.cyvonia.news.ui.main.contract.DataContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * Both requests send OkHttpManager.getCacheControl() together with the caller's params.
 */
public class DataModel implements DataContract.Model {

    @Override
    public Observable<BaseEarlyDataListBean> getEarlyDataInfo(Map<String, Object> params) {
        // Uses the getEarlyDataInfo endpoint, whose response type differs from the result call
        // below.
        return OkHttpManager.getDefault(1).getEarlyDataInfo(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseEarlyDataListBean, BaseEarlyDataListBean>() {
                    @Override
                    public BaseEarlyDataListBean call(BaseEarlyDataListBean baseEarlyDataListBean) {
                        return baseEarlyDataListBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getEarlyDataResultInfo(Map<String, Object> params) {
        // Uses the getEarlyDataResultInfo endpoint with the caller's params, forwarded without
        // added keys.
        return OkHttpManager.getDefault(1).getEarlyDataResultInfo(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());    }
}
