/*
 * Turns three service calls into RxJava Observables for MarketDataContract.Model. Each method
 * fetches the object from OkHttpManager.getDefault(1), calls one service method with
 * OkHttpManager.getCacheControl() and the given map, and returns a BaseDataListBean stream.
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.market.contract.MarketDataContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * No fields; each method only wires one service call through an unchanged map and then composes
 * with RxSchedulers.io_main().
 */
public class MarketDataModel implements MarketDataContract.Model {

    /**
     * When this method runs, Java evaluates getDefault(1) first, then getCacheControl(), and both
     * before getIndexLendingRate is invoked. This is the only method in the document that reaches
     * getIndexLendingRate.
     */
    @Override
    public Observable<BaseDataListBean> getLendingRateListInfo(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getIndexLendingRate(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Calls getMarketAbnormalList, the same service call as MarketDataAbnormalModel.getAlarmListInfo,
     * so a change to that call reaches both callers.
     */
    @Override
    public Observable<BaseDataListBean> getMarketAbnormalListInfo(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getMarketAbnormalList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Uses the same getUnreadCountList service call as MarketSelectModel.getUnreadCountList, so a
     * change to that call's signature means editing both models.
     */
    @Override
    public Observable<BaseDataListBean> getUnreadCountList(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getUnreadCountList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
