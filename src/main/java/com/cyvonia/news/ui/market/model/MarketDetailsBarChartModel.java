/*
 * Exposes the getMarketChartBarList service call as an RxJava Observable of BaseDataListBean for
 * MarketDetailsBarChartContract.Model, with an identity map and RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.market.contract.MarketDetailsBarChartContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

public class MarketDetailsBarChartModel implements MarketDetailsBarChartContract.Model {
    /**
     * Identical in body to MarketDetailsModel.getMarketChartBarList, so a change to the service
     * call's signature means editing both.
     */
    @Override
    public Observable<BaseDataListBean> getMarketChartBarList(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getMarketChartBarList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
