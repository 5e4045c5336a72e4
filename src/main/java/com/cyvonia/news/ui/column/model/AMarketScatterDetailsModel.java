/*
 * Loads the scatter-point detail screen of the primary-market deployment view: the selector
 * configuration, the detail list and a further list of base market details. Each method passes the
 * caller's params with OkHttpManager.getCacheControl() to one API call, returns each reply
 * unchanged through an identity map and composes RxSchedulers.io_main(). The class holds no state
 * between calls.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.ui.column.contract.AMarketScatterDetailsContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 一级市场-部署-散点详情（模型类：请求数据的地方）
 */

public class AMarketScatterDetailsModel implements AMarketScatterDetailsContract.Model {

    /**
     * 一级市场-部署-散点详情配置列表信息接口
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
     * 一级市场-部署-散点详情更多列表信息接口
     */
    @Override
    public Observable<BaseMarketDetailsBase> getDetailsMoreListInfo(Map<String, Object> params) {
        // Backed by the API's getMarketBaseInfoList and typed as BaseMarketDetailsBase, unlike the
        // other two methods here, which both emit BaseDataListBean.
        return OkHttpManager.getDefault(1).getMarketBaseInfoList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseMarketDetailsBase,BaseMarketDetailsBase>() {
                    @Override
                    public BaseMarketDetailsBase call(BaseMarketDetailsBase responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 一级市场-部署-散点详情列表信息接口
     */
    @Override
    public Observable<BaseDataListBean> getAMarketScatterDetailsList(Map<String, Object> params) {
        // Errors from getAMarketScatterDetailsList pass through the identity map and io_main() to
        // the subscriber's onError; nothing here retries or falls back.
        return OkHttpManager.getDefault(1).getAMarketScatterDetailsList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }


}
