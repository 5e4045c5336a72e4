/*
 * Fetches one list by sending requestMap and the OkHttpManager.getCacheControl() value to
 * getRateObservationDataList on OkHttpManager.getDefault(1), then passing each BaseDataListBean
 * through an identity map under RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.EMarketUSGuessContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.Observable;
import rx.functions.Func1;

public class EMarketUSGuessModel implements EMarketUSGuessContract.Model {

    @Override
    public Observable<BaseDataListBean> getRateObservationDataList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getRateObservationDataList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    // Returns its argument, so each response, null included, reaches the
                    // subscriber unchanged.
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseBean) {
                        return baseBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
