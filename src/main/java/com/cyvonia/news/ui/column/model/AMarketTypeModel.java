/*
 * Fetches the type-distribution data for the primary-market deployment screen in one request. It
 * passes the caller's params to the API's getAMarketTypeDistribution and returns the
 * BaseColumnTypeBean reply unchanged, with RxSchedulers.io_main() composed on.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.column_atype.BaseColumnTypeBean;
import com.cyvonia.news.ui.column.contract.AMarketTypeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 一级市场-部署-类型分布(模型类：请求数据的地方)
 * */

public class AMarketTypeModel implements AMarketTypeContract.Model {
    @Override
    public Observable<BaseColumnTypeBean> getAMarketTypeDistribution(Map<String, Object> params) {
        // The params map is forwarded without being read here, so its keys are set entirely by the
        // caller.
        return OkHttpManager.getDefault(1).getAMarketTypeDistribution(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseColumnTypeBean,BaseColumnTypeBean>() {
                    @Override
                    public BaseColumnTypeBean call(BaseColumnTypeBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
