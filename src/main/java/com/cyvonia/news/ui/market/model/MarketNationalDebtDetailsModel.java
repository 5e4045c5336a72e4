/*
 * Wraps three calls as RxJava Observables for MarketNationalDebtDetailsContract.Model. Each gets
 * the service from OkHttpManager.getDefault(1) and passes OkHttpManager.getCacheControl() and the
 * param map. It re-emits the result through an identity map and composes with
 * RxSchedulers.io_main(). The three return different bean types, so each Func1 carries its own
 * type arguments.
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtListBase;
import com.cyvonia.news.ui.market.contract.MarketNationalDebtDetailsContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

public class MarketNationalDebtDetailsModel implements MarketNationalDebtDetailsContract.Model {
    /**
     * Chart data comes back as the generic BaseDataListBean, unlike the other two methods here,
     * which use beans from the market package.
     */
    @Override
    public Observable<BaseDataListBean> getDebtDetailChartDataList(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getDebtDetailChartDataList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Returns BaseMarketNationalDebtListBase, the same type MarketUSIndexModel uses for
     * getExchangeRateDataList and getUsDollarIndexRightList, so changes to that bean reach both
     * models.
     */
    @Override
    public Observable<BaseMarketNationalDebtListBase> getDebtDetailDataList(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getDebtDetailDataList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseMarketNationalDebtListBase, BaseMarketNationalDebtListBase>() {
                    @Override
                    public BaseMarketNationalDebtListBase call(BaseMarketNationalDebtListBase baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Returns BaseMarketNationalDebtDetailsBase, which
     * MarketUSIndexModel.getLatestUsDollarIndexList also emits.
     */
    @Override
    public Observable<BaseMarketNationalDebtDetailsBase> getDebtDetailDataNowList(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getDebtDetailDataNowList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseMarketNationalDebtDetailsBase, BaseMarketNationalDebtDetailsBase>() {
                    @Override
                    public BaseMarketNationalDebtDetailsBase call(BaseMarketNationalDebtDetailsBase baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
