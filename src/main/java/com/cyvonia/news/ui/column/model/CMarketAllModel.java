/*
 * Requests the full industry comparison data in one call. It forwards the caller's params with
 * OkHttpManager.getCacheControl() to getIndustryCompareAllData and returns each BaseDataListBean
 * unchanged, with RxSchedulers.io_main() composed on.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.CMarketAllContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * C-行业&板块-行业对比-对比(模型类：请求数据的地方)
 */

public class CMarketAllModel implements CMarketAllContract.Model {

    @Override
    public Observable<BaseDataListBean> getIndustryCompareAllData(Map<String, Object> params) {
        // The map step is the identity, so subscribers see the API reply as emitted, errors
        // included.
        return OkHttpManager.getDefault(1).getIndustryCompareAllData(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean,BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseData) {
                        return responseData;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
