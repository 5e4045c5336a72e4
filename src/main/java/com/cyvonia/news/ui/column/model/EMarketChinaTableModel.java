/*
 * Fetches a table by sending requestMap and the OkHttpManager.getCacheControl() value to
 * getEMarketChinaList on OkHttpManager.getDefault(1), then passing each BaseDataListObjectBean
 * through an identity map under RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListObjectBean;
import com.cyvonia.news.ui.column.contract.EMarketChinaTableContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.Observable;
import rx.functions.Func1;

public class EMarketChinaTableModel implements EMarketChinaTableContract.Model {

    @Override
    public Observable<BaseDataListObjectBean> getEMarketChinaList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getEMarketChinaList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListObjectBean, BaseDataListObjectBean>() {
                    // Returns its argument, so the response object reaches the subscriber
                    // unchanged.
                    @Override
                    public BaseDataListObjectBean call(BaseDataListObjectBean baseBean) {
                        return baseBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
