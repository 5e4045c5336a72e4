/*
 * Exposes two share requests as RxJava Observables: share info and the share list. Both send the
 * caller's map with OkHttpManager.getCacheControl() to an endpoint of OkHttpManager.getDefault(1),
 * pass the BaseDataListBean through unchanged and apply io_main last.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.mine.contract.ShareContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 分享系统
 * */
public class ShareViewModel implements ShareContract.Model {

    @Override
    public Observable<BaseDataListBean> getUserShareInfo(Map<String, Object> map) {
        // Calls getUserShareInfo and emits the same BaseDataListBean wrapper type as
        // getUserShareList below.
        return OkHttpManager.getDefault(1)
                .getUserShareInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        // Identity map; subscribers get the endpoint's bean as is.
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserShareList(Map<String, Object> map) {
        // Calls getUserShareList and emits the same wrapper type as the info call, so subscribers
        // cannot tell the two results apart by type alone.
        return OkHttpManager.getDefault(1)
                .getUserShareList(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
    
}
