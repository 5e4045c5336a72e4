/*
 * Wraps two calls as RxJava Observables of BaseDataListBean for MarketTableContract.Model. Each
 * goes through OkHttpManager.getDefault(1), OkHttpManager.getCacheControl() and the param map,
 * then an identity map and RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.market.contract.MarketTableContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

public class MarketTableModel implements MarketTableContract.Model {

    /**
     * Shares getMarketTableList with MarketDataTypeModel.getMarketTableListInfo; only the method
     * name here adds More.
     */
    @Override
    public Observable<BaseDataListBean> getMarketTableMoreListInfo(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getMarketTableList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
    /**
     * Same getUsDollarIndexList call as MarketUSIndexModel.getUsDollarIndexList.
     */
    @Override
    public Observable<BaseDataListBean> getUsDollarIndexList(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getUsDollarIndexList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

}
