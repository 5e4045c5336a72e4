/*
 * Wraps five list, detail and search requests as Observables. Each method hands its requestMap and
 * the OkHttpManager.getCacheControl() value to a call on OkHttpManager.getDefault(1). It then maps
 * every item to itself and applies RxSchedulers.io_main(). The class holds no fields, so instances
 * are interchangeable and the calls do not depend on one another's order.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.ui.column.contract.DMarketBodyContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.Observable;
import rx.functions.Func1;

public class DMarketBodyModel implements DMarketBodyContract.Model {

    @Override
    public Observable<BaseColumnBean> getDMarketBodyList(Map<String, Object> requestMap) {
        // The identity map keeps each item and its type as received; errors from the service call
        // bypass it and arrive at onError.
        return OkHttpManager.getDefault(1).getDMarketBodyList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseColumnBean, BaseColumnBean>() {
                    @Override
                    public BaseColumnBean call(BaseColumnBean baseColumnBean) {
                        return baseColumnBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseColumnBean> getDMarketBodyDetailInfo(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getDMarketBodyDetailInfo(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseColumnBean, BaseColumnBean>() {
                    @Override
                    public BaseColumnBean call(BaseColumnBean baseColumnBean) {
                        return baseColumnBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Also emits BaseColumnBean, so a subscriber cannot tell these responses from
     * getDMarketBodyDetailInfo's by type alone.
     */
    @Override
    public Observable<BaseColumnBean> getDMarketBodyDetailSendInfo(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getDMarketBodyDetailSendInfo(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseColumnBean, BaseColumnBean>() {
                    @Override
                    public BaseColumnBean call(BaseColumnBean baseColumnBean) {
                        return baseColumnBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * The two search methods emit BaseDataListBean, while the three methods above emit
     * BaseColumnBean.
     */
    @Override
    public Observable<BaseDataListBean> getDMarketBodySearchList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getDMarketBodySearchList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseBean) {
                        return baseBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * requestMap is passed on as given, with no checks or defaults added in this class.
     */
    @Override
    public Observable<BaseDataListBean> getDMarketBondComparedSearchList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getDMarketBondComparedSearchList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDMarketTopSearchItemBeans) {
                        return baseDMarketTopSearchItemBeans;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
