/*
 * Supplies the peer-balance view of the industry and sector screen: a selector configuration and
 * four comparison tables (same category, same rating, adjusted rating and same period). Each
 * method forwards the caller's params and OkHttpManager.getCacheControl() to one API call, passes
 * the reply through an identity map and composes RxSchedulers.io_main(). The class holds no state,
 * so the tables can be requested in any order. Their selections travel only through the params
 * each caller builds.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataListObjectBean;
import com.cyvonia.news.ui.column.contract.CMarketBalanceContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * C-行业&板块-同类平衡
 */

public class CMarketBalanceModel implements CMarketBalanceContract.Model {
    /**
     * C-行业&板块-同类平衡-选择器配置列表接口
     */
    @Override
    public Observable<BaseDataListBean> getColumnConfigList(Map<String, Object> params) {
        // Shares the getColumnConfigList endpoint with BMarketHotModel, which serialises the same
        // reply to JSON text; here the bean itself is emitted.
        return OkHttpManager.getDefault(1).getColumnConfigList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * C-行业&板块-同类平衡-同类型表格信息接口
     */
    @Override
    public Observable<BaseDataListBean> getColumnCMarketBalanceSameCategoryList(Map<String, Object> params) {
        // The three rating tables use separate API calls with identical shapes. Only the called
        // method differs, so a change to one is not picked up by the others.
        return OkHttpManager.getDefault(1).getColumnCMarketBalanceSameCategoryList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }


    /**
     * C-行业&板块-同类平衡-同评级表格信息接口
     */
    @Override
    public Observable<BaseDataListBean> getColumnCMarketBalanceSameRatingList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getColumnCMarketBalanceSameRatingList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }


    /**
     * C-行业&板块-同类平衡-调整后评级表格信息接口
     */
    @Override
    public Observable<BaseDataListBean> getColumnCMarketBalanceAdjustedList(Map<String, Object> params) {
        // Replies from getColumnCMarketBalanceAdjustedList reach the subscriber as the same
        // object, and errors arrive via onError.
        return OkHttpManager.getDefault(1).getColumnCMarketBalanceAdjustedList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }


    /**
     * C-行业&板块-同类平衡-同期对比表格
     */
    @Override
    public Observable<BaseDataListObjectBean> getColumnCMarketBalanceCompareList(Map<String, Object> params) {
        // The only method here typed as BaseDataListObjectBean rather than BaseDataListBean, so
        // the compare table's subscriber must expect that bean.
        return OkHttpManager.getDefault(1).getColumnCMarketBalanceCompareList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListObjectBean, BaseDataListObjectBean>() {
                    @Override
                    public BaseDataListObjectBean call(BaseDataListObjectBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
