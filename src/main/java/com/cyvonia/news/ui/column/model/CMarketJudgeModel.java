/*
 * Provides the rating-judgement view of the industry and sector screen with three requests: the
 * judgement data, the selector configuration and scatter-chart yield points. Each method passes
 * the caller's params to one OkHttpManager API call, relays every BaseDataListBean unchanged
 * through an identity map and composes RxSchedulers.io_main(). Nothing is stored between calls.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.CMarketJudgeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * C-行业&板块-评级判断(模型类：请求数据的地方)
 */

public class CMarketJudgeModel implements CMarketJudgeContract.Model {

    /**
     * Data and selector config are separate requests with no ordering between them in this class;
     * any sequencing is left to the caller.
     */
    @Override
    public Observable<BaseDataListBean> getColumnCMarketJudgeData(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getColumnCMarketJudgeData(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * C-行业&板块-评级判断-选择器配置列表接口
     */
    @Override
    public Observable<BaseDataListBean> getCMarketJudgeConfigList(Map<String, Object> params) {
        // Failed config requests surface through onError unchanged.
        return OkHttpManager.getDefault(1).getCMarketJudgeConfigList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * columnCMarket-C-行业&板块-评级判断-散点图数据
     */
    @Override
    public Observable<BaseDataListBean> getColumnCMarketJudgeScatterYieldList(Map<String, Object> params) {
        // Scatter points come from getColumnCMarketJudgeScatterYieldList as one bean per reply,
        // left unchanged by the map.
        return OkHttpManager.getDefault(1).getColumnCMarketJudgeScatterYieldList(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
