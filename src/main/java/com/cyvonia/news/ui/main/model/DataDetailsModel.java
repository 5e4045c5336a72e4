/*
 * Fetches detail data as an Observable of BaseDataListBean via OkHttpManager.getDefault(1),
 * passing the bean through an identity map and applying RxSchedulers.io_main(); no state is kept.
 */
package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.DataDetailsContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * Sends OkHttpManager.getCacheControl() with the caller's params.
 */
public class DataDetailsModel implements DataDetailsContract.Model {
    @Override
    public Observable<BaseDataListBean> getEarlyDataDetailsInfo(Map<String, Object> params) {
        // The params map is forwarded as is; this class adds no keys.
        return OkHttpManager.getDefault(1).getEarlyDataDetailsInfo(OkHttpManager.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

}
