/*
 * Wraps three rate requests that all emit BaseDataListBean. Each one sends requestMap and the
 * OkHttpManager.getCacheControl() value to a call on OkHttpManager.getDefault(1), maps each item
 * to itself and applies RxSchedulers.io_main(). The class keeps no state, so the calls can run in
 * any order or at the same time.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.EMarketLiborContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.Observable;
import rx.functions.Func1;

public class EMarketLiborModel implements EMarketLiborContract.Model {

    /**
     * Reaches getLendingRateDataList; requestMap is forwarded unchanged.
     */
    @Override
    public Observable<BaseDataListBean> getLendingRateDataList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getLendingRateDataList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseBean) {
                        return baseBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Same pipeline, reaching getLendingRateStaticDataList instead.
     */
    @Override
    public Observable<BaseDataListBean> getLendingRateStaticDataList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getLendingRateStaticDataList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseBean) {
                        return baseBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Reaches getMarketChartHistoryList, the call the DMarket models' getMarketChartHistory
     * methods also use.
     */
    @Override
    public Observable<BaseDataListBean> getMarketChartHistory(Map<String, Object> requestMap) {
        // An error from the service call passes through map and io_main() to the subscriber's
        // onError.
        return OkHttpManager.getDefault(1).getMarketChartHistoryList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseColumnBean) {
                        return baseColumnBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
