/*
 * Fetches the data for the expiry view of the primary-market deployment screen: the due-date list,
 * its selector configuration, bar-chart data, two early-data requests and a news list. Every
 * method follows one shape: it hands the caller's params to an OkHttpManager API call, passes each
 * reply through an identity map and composes RxSchedulers.io_main() on the result. No fields are
 * kept, so calls are independent. The scatter config list, early-data and news requests go to the
 * same API methods that AMarketScatterModel also uses.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;
import com.cyvonia.news.ui.column.contract.AMarketDeadlineContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 一级市场-部署-到期(模型类：请求数据的地方)
 */

public class AMarketDeadlineModel implements AMarketDeadlineContract.Model {
    @Override
    public Observable<BaseDataListBean> getAMarketDeadlineList(Map<String, Object> params) {
        // Returns the reply bean exactly as the API emits it. A failed request reaches the
        // subscriber's onError through map untouched, since the identity function adds no
        // handling.
        return OkHttpManager.getDefault(1).getAMarketDeadlineList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 一级市场-部署-到期-配置列表信息接口
     */
    @Override
    public Observable<BaseDataListBean> getAMarketScatterConfigList(Map<String, Object> params) {
        // Shares its endpoint with AMarketScatterModel and AMarketScatterDetailsModel, so only the
        // params passed here set this view's config request apart from theirs.
        return OkHttpManager.getDefault(1).getAMarketScatterConfigList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 一级市场-部署-到期-柱状图数据信息接口
     */
    @Override
    public Observable<BaseDataListBean> getAMarketDeadlineChartList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getAMarketDeadlineChartList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }


    /**
     * Differs from its neighbours in element type: the API's getEarlyDataInfo emits
     * BaseEarlyDataListBean, while getEarlyDataResultInfo below emits the shared BaseDataListBean.
     */
    @Override
    public Observable<BaseEarlyDataListBean> getEarlyDataInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getEarlyDataInfo(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseEarlyDataListBean, BaseEarlyDataListBean>() {
                    @Override
                    public BaseEarlyDataListBean call(BaseEarlyDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getEarlyDataResultInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getEarlyDataResultInfo(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }


    /**
     * 获取新闻相关列表信息
     */
    @Override
    public Observable<BaseDataListBean> getNewsListInfo(Map<String, Object> params) {
        // Calls the API's getNewsList. The map's generic types must keep matching that call's
        // element type, or the anonymous Func1 will not compile.
        return OkHttpManager.getDefault(1).getNewsList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
