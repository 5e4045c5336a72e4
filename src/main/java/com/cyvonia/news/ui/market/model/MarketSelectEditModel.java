/*
 * Exposes two calls for MarketSelectEditContract.Model as RxJava Observables. Each is built from
 * OkHttpManager.getDefault(1), OkHttpManager.getCacheControl() and the param map, then passed
 * through an identity map and RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.market.contract.MarketSelectEditContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

public class MarketSelectEditModel implements MarketSelectEditContract.Model {

    /**
     * Only use of getSelectDragInfo in this document. It returns a BaseDataStringBean, not a list
     * bean.
     */
    @Override
    public Observable<BaseDataStringBean> getSelectDragInfo(Map<String,Object> param) {
        return OkHttpManager.getDefault(1).getSelectDragInfo(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Same getSelectList call as MarketSelectModel.getSelectList, whereas
     * MarketSelectSearchModel's getSelectList reaches a different service method.
     */
    @Override
    public Observable<BaseDataListBean> getSelectList(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getSelectList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
