/*
 * Exposes the getMarketTableList call as an RxJava Observable for MarketDataTypeContract.Model,
 * forwarding OkHttpManager.getCacheControl() and the param map and composing with
 * RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.market.contract.MarketDataTypeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

public class MarketDataTypeModel implements MarketDataTypeContract.Model {

    /**
     * MarketTableModel.getMarketTableMoreListInfo issues the same getMarketTableList call, so the
     * two differ only in method name.
     */
    @Override
    public Observable<BaseDataListBean> getMarketTableListInfo(Map<String,Object> param) {
        return OkHttpManager.getDefault(1).getMarketTableList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }


}
