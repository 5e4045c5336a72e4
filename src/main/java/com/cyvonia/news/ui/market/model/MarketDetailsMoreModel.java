/*
 * Wraps two calls as RxJava Observables for MarketDetailsMoreContract.Model. Each is built from
 * OkHttpManager.getDefault(1), OkHttpManager.getCacheControl() and the caller's map, with an
 * identity map and RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.ui.market.contract.MarketDetailsMoreContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

public class MarketDetailsMoreModel implements MarketDetailsMoreContract.Model {

    /**
     * Returns BaseDataListBean from getAMarketScatterDetailsList, the only use of that call in
     * this document.
     */
    @Override
    public Observable<BaseDataListBean> getAMarketScatterDetailsList(Map<String,Object> param) {
        return OkHttpManager.getDefault(1).getAMarketScatterDetailsList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Passes OkHttpManager.getCacheControl() to getDetailsMoreListInfo, whereas MarketDetailsModel's method
     * of the same name calls the WithoutUrl variant.
     */
    @Override
    public Observable<BaseMarketDetailsBase> getDetailsMoreListInfo(Map<String,Object> param) {
        // The service call here is getMarketBaseInfoList, while MarketDetailsModel's method of the
        // same name calls getV2BondDetail with the map alone. Both give BaseMarketDetailsBase, so
        // using one model in place of the other changes the service method reached with no type
        // error.
        return OkHttpManager.getDefault(1).getMarketBaseInfoList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseMarketDetailsBase, BaseMarketDetailsBase>() {
                    @Override
                    public BaseMarketDetailsBase call(BaseMarketDetailsBase baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

}
