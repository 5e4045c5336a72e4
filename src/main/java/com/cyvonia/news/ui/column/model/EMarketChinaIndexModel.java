/*
 * Wraps three earning-rate requests as Observables. Each one sends requestMap and the
 * OkHttpManager.getCacheControl() value to a service call on OkHttpManager.getDefault(1), maps
 * each item to itself and composes RxSchedulers.io_main(). There are no fields, so the config,
 * data and static-data calls are independent and may run in any order.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column_emarket.BaseColumnEmarketBean;
import com.cyvonia.news.ui.column.contract.EMarketChinaIndexContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.Observable;
import rx.functions.Func1;

public class EMarketChinaIndexModel implements EMarketChinaIndexContract.Model {

    /**
     * Emits BaseDataListBean from getEMarketEarningRateConfigList.
     */
    @Override
    public Observable<BaseDataListBean> getEMarketEarningRateConfigList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getEMarketEarningRateConfigList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseBean) {
                        return baseBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * The only method here emitting BaseColumnEmarketBean rather than BaseDataListBean.
     */
    @Override
    public Observable<BaseColumnEmarketBean> getEMarketEarningRateDataList(Map<String, Object> requestMap) {
        // The identity Func1 keeps the item and type as received; an error from the service call
        // skips it and reaches onError.
        return OkHttpManager.getDefault(1).getEMarketEarningRateDataList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseColumnEmarketBean, BaseColumnEmarketBean>() {
                    @Override
                    public BaseColumnEmarketBean call(BaseColumnEmarketBean baseBean) {
                        return baseBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * The wrapper name omits the EMarket prefix, but the service call it reaches has the same
     * name, getEarningRateStaticDataAppList.
     */
    @Override
    public Observable<BaseDataListBean> getEarningRateStaticDataAppList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getEarningRateStaticDataAppList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseBean) {
                        return baseBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
