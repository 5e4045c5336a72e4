/*
 * Fetches data for the secondary-market jump view: yield-change and price-change lists and the
 * table configuration. Each method passes the caller's params with OkHttpManager.getCacheControl()
 * to the API call of the same name. Every BaseDataListBean is relayed unchanged through an
 * identity map with RxSchedulers.io_main() composed on. No state is kept between calls.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.BMarketSkipContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * B-二级市场-跳转(模型类：请求数据的地方)
 */

public class BMarketSkipModel implements BMarketSkipContract.Model {

    @Override
    public Observable<BaseDataListBean> getBMarketYieldChangeList(Map<String, Object> params) {
        // Yield and price changes come from two separate requests, so a screen that needs both
        // must subscribe to each; this class does not combine or order them.
        return OkHttpManager.getDefault(1).getBMarketYieldChangeList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getBMarketPriceChangeList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getBMarketPriceChangeList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * B-二级市场-跳转-表格配置列表接口
     */
    @Override
    public Observable<BaseDataListBean> getBMarketConfigList(Map<String, Object> params) {
        // Errors from getBMarketConfigList pass through map to onError as they are.
        return OkHttpManager.getDefault(1).getBMarketConfigList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
