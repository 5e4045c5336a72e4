/*
 * Fetches one list by sending requestMap and the OkHttpManager.getCacheControl() value to
 * getDMarketMediumList on OkHttpManager.getDefault(1), then passing each BaseColumnBean through an
 * identity map under RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.ui.column.contract.DMarketMediumContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.Observable;
import rx.functions.Func1;

public class DMarketMediumModel implements DMarketMediumContract.Model {

    @Override
    public Observable<BaseColumnBean> getDMarketMediumList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getDMarketMediumList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseColumnBean, BaseColumnBean>() {
                    // Returns its argument, so each response, null included, reaches the
                    // subscriber unchanged.
                    @Override
                    public BaseColumnBean call(BaseColumnBean baseColumnBean) {
                        return baseColumnBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
