/*
 * Exposes four calls as RxJava Observables for MarketUSIndexContract.Model. Each takes the service
 * from OkHttpManager.getDefault(1) and passes OkHttpManager.getCacheControl() and the param map.
 * It re-emits the result through an identity map and composes with RxSchedulers.io_main(). Two
 * calls return BaseMarketNationalDebtListBase and one returns BaseMarketNationalDebtDetailsBase,
 * so changes to those beans also affect MarketNationalDebtDetailsModel.
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtListBase;
import com.cyvonia.news.ui.market.contract.MarketUSIndexContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

public class MarketUSIndexModel implements MarketUSIndexContract.Model {
    /**
     * getExchangeRateDataList returns BaseMarketNationalDebtListBase, the type
     * getDebtDetailDataList also uses, so one bean class serves both.
     */
    @Override
    public Observable<BaseMarketNationalDebtListBase> getExchangeRateDataList(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getExchangeRateDataList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseMarketNationalDebtListBase, BaseMarketNationalDebtListBase>() {
                    @Override
                    public BaseMarketNationalDebtListBase call(BaseMarketNationalDebtListBase baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Returns BaseMarketNationalDebtDetailsBase, matching getDebtDetailDataNowList in
     * MarketNationalDebtDetailsModel.
     */
    @Override
    public Observable<BaseMarketNationalDebtDetailsBase> getLatestUsDollarIndexList(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getLatestUsDollarIndexList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseMarketNationalDebtDetailsBase, BaseMarketNationalDebtDetailsBase>() {
                    @Override
                    public BaseMarketNationalDebtDetailsBase call(BaseMarketNationalDebtDetailsBase baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Body matches MarketTableModel.getUsDollarIndexList. This is the only method here that
     * returns the generic BaseDataListBean.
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

    /**
     * Shares the getUsDollarIndex prefix with getUsDollarIndexList but returns
     * BaseMarketNationalDebtListBase, so the two results are read through different bean types.
     */
    @Override
    public Observable<BaseMarketNationalDebtListBase> getUsDollarIndexRightList(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getUsDollarIndexRightList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseMarketNationalDebtListBase, BaseMarketNationalDebtListBase>() {
                    @Override
                    public BaseMarketNationalDebtListBase call(BaseMarketNationalDebtListBase baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
