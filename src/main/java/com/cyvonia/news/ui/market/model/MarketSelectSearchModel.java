/*
 * Exposes two calls for MarketSelectSearchContract.Model as RxJava Observables. Each uses
 * OkHttpManager.getDefault(1) with OkHttpManager.getCacheControl() and the param map, then an
 * identity map and RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.market.contract.MarketSelectSearchContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

public class MarketSelectSearchModel implements MarketSelectSearchContract.Model {

    /**
     * Body matches MarketDetailsModel.getSelectAddOrCancelInfo, so both classes reach the same
     * service method with whatever map the caller builds.
     */
    @Override
    public Observable<BaseDataStringBean> getSelectAddOrCancelInfo(Map<String,Object> param) {
        return OkHttpManager.getDefault(1).getSelectAddOrCancelInfo(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Calls getSelectSearchList, not getSelectList, so it differs from the like-named methods in
     * MarketSelectModel and MarketSelectEditModel.
     */
    @Override
    public Observable<BaseDataListBean> getSelectList(Map<String, Object> param) {
        // The map reaches getSelectSearchList untouched, with no key added or checked here, so the
        // caller supplies every parameter.
        return OkHttpManager.getDefault(1).getSelectSearchList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
