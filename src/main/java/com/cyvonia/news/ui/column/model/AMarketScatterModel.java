/*
 * Backs the issuance view of the primary-market deployment screen with six requests: an overview
 * list, the issue-record list for the scatter chart, the chart's config list, two early-data
 * requests and a news list. Each method hands the caller's params and
 * OkHttpManager.getCacheControl() to one API call, passes the reply through an identity map and
 * composes RxSchedulers.io_main(). The class has no fields, so nothing ties one call to another.
 * The last four methods make the same API calls as the matching methods of AMarketDeadlineModel.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;
import com.cyvonia.news.ui.column.contract.AMarketScatterContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 一级市场-部署-发行(模型类：请求数据的地方)
 */

public class AMarketScatterModel implements AMarketScatterContract.Model {
    @Override
    public Observable<BaseDataListBean> getAMarketScatterOverList(Map<String, Object> params) {
        // The identity Func1 keeps the element type BaseDataListBean. Any transformation of the
        // reply would go in its call method, which sits upstream of the io_main() transformer
        // composed below.
        return OkHttpManager.getDefault(1).getAMarketScatterOverList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 一级市场-部署-散点发布列表信息接口
     */
    @Override
    public Observable<BaseDataListBean> getAMarketScatterIssueRecordList(Map<String, Object> params) {
        // Each reply of getAMarketScatterIssueRecordList reaches the subscriber as the same
        // BaseDataListBean object, since call returns its argument.
        return OkHttpManager.getDefault(1).getAMarketScatterIssueRecordList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 一级市场-部署-散点图配置列表信息接口
     */
    @Override
    public Observable<BaseDataListBean> getAMarketScatterConfigList(Map<String, Object> params) {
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
     * Typed as BaseEarlyDataListBean, the one method here whose element type is not
     * BaseDataListBean; getEarlyDataResultInfo below returns the shared bean.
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
        // Reads from the API's getNewsList, the same call that
        // AMarketDeadlineModel.getNewsListInfo uses, so a change to that endpoint affects both
        // screens.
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
