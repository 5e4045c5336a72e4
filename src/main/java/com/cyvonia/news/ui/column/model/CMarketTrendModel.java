/*
 * Fetches the stock-trend view of the investment decision platform: the trend data and its
 * selector configuration. Both methods forward the caller's params with
 * OkHttpManager.getCacheControl() to the matching API call. Each BaseDataListBean is returned
 * unchanged through an identity map with RxSchedulers.io_main() composed on. No state is shared.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.CMarketTrendContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * C-行业&板块-投资决策平台-股性趋势(模型类：请求数据的地方)
 */

public class CMarketTrendModel implements CMarketTrendContract.Model {

    @Override
    public Observable<BaseDataListBean> getColumnCMarketTrendData(Map<String, Object> params) {
        // Trend data and config are independent requests. This class imposes no order, so the
        // caller decides whether to load the config first.
        return OkHttpManager.getDefault(1).getColumnCMarketTrendData(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * C-行业&板块-投资决策平台-股性趋势-选择器配置列表接口
     */
    @Override
    public Observable<BaseDataListBean> getColumnCMarketTrendConfigList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getColumnCMarketTrendConfigList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
