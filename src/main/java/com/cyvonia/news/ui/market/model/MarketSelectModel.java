/*
 * Wraps four calls as RxJava Observables for MarketSelectContract.Model. Each fetches the service
 * object via OkHttpManager.getDefault(1) and passes OkHttpManager.getCacheControl() and the param
 * map. It then runs an identity map and composes with RxSchedulers.io_main(). Three return
 * BaseDataListBean and one returns BaseDataStringBean, and the class keeps no state between calls.
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.market.contract.MarketSelectContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

public class MarketSelectModel implements MarketSelectContract.Model {

    /**
     * Despite List in its name, getSelectAddList yields a BaseDataStringBean, so callers read the
     * result as that bean, not as a list bean.
     */
    @Override
    public Observable<BaseDataStringBean> getSelectAddList(Map<String,Object> param) {
        return OkHttpManager.getDefault(1).getSelectAddList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Body matches MarketSelectEditModel.getSelectList line for line.
     */
    @Override
    public Observable<BaseDataListBean> getSelectList(Map<String,Object> param) {
        return OkHttpManager.getDefault(1).getSelectList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Only use of getSelectRecommendList in this document.
     */
    @Override
    public Observable<BaseDataListBean> getSelectRecommendList(Map<String,Object> param) {
        return OkHttpManager.getDefault(1).getSelectRecommendList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Same service call and return type as MarketDataModel.getUnreadCountList.
     */
    @Override
    public Observable<BaseDataListBean> getUnreadCountList(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getUnreadCountList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
