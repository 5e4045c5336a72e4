/*
 * Serves the hot view of the secondary-market screen with three requests: the tab configuration,
 * the hot list and chart data. The config method turns the reply bean back into JSON text with
 * JsonUtils.toJson. The other two return their beans unchanged through an identity map. All three
 * compose RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.hot_chart.BaseHotChartDataListBean;
import com.cyvonia.news.ui.column.contract.BMarketHotContract;
import com.cyvonia.news.utils.JsonUtils;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * B-二级市场-热门(模型类：请求数据的地方)
 */

public class BMarketHotModel implements BMarketHotContract.Model {

    @Override
    public Observable<String> getBMarketHotConfigList(Map<String, Object> params) {
        // Uses the same getColumnConfigList API call as CMarketBalanceModel.getColumnConfigList,
        // which hands out the bean instead of text.
        return OkHttpManager.getDefault(1).getColumnConfigList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, String>() {
                    // If JsonUtils.toJson throws, RxJava's map turns the exception into an onError
                    // for the subscriber instead of letting it escape.
                    @Override
                    public String call(BaseDataListBean responseData) {
                        // The presenter reads the tabs (data.list name/value) from the reply text.
                        return JsonUtils.toJson(responseData);
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getBMarketHotList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getBMarketHotList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseHotChartDataListBean> getBMarketHotChartInfo(Map<String, Object> params) {
        // Chart data comes typed as BaseHotChartDataListBean, not the shared list bean.
        return OkHttpManager.getDefault(1).getBMarketHotChartInfo(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseHotChartDataListBean,BaseHotChartDataListBean>() {
                    @Override
                    public BaseHotChartDataListBean call(BaseHotChartDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
