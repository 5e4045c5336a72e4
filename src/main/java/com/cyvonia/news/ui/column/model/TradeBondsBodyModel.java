/*
 * Runs a bond search by sending requestMap and the OkHttpManager.getCacheControl() value to
 * searchBondExchange on OkHttpManager.getDefault(1), then passing each BaseDataListBean through an
 * identity map under RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.TradeBondsBodyContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.Observable;
import rx.functions.Func1;

public class TradeBondsBodyModel implements TradeBondsBodyContract.Model {

    @Override
    public Observable<BaseDataListBean> getTradeBondSearchList(Map<String, Object> requestMap) {
        // The wrapper name differs from the service call searchBondExchange; requestMap is
        // forwarded as given.
        return OkHttpManager.getDefault(1).searchBondExchange(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseBean) {
                        return baseBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
