/*
 * Loads the rating-and-yield chart of the investment decision platform and its selector
 * configuration with two independent requests. Each forwards the caller's params to the API call
 * of the same name and returns each BaseDataListBean unchanged through an identity map, with
 * RxSchedulers.io_main() composed on.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.CRatingAndYiedContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * C-行业&板块-投资决策平台-评级-收益率（模型类：请求数据的地方）
 */

public class CRatingAndYiedModel implements CRatingAndYiedContract.Model {

    @Override
    public Observable<BaseDataListBean> getColumnRatingAndYieldChartList(Map<String, Object> params) {
        // The chart request passes the map through without reading it, so this method behaves the
        // same for an empty map as for a full one; the reply depends on the API alone.
        return OkHttpManager.getDefault(1).getColumnRatingAndYieldChartList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * C-行业&板块-投资决策平台-评级-收益率选择器配置列表接口
     */
    @Override
    public Observable<BaseDataListBean> getColumnRatingAndYiedConfigList(Map<String, Object> params) {
        // Errors from the config request reach onError unchanged.
        return OkHttpManager.getDefault(1).getColumnRatingAndYiedConfigList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }


}
