/*
 * Backs the news details screen with two independent requests, one for the details and one for the
 * collect information. Each sends getCacheControl() and params to the API method of the same name
 * and returns the BaseDataListBean Observable after an identity map and RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.NewsDetailsViewContract;

import java.util.Map;

import rx.Observable;

import app.api.OkHttpManager;

public class NewsDetailsViewModel implements NewsDetailsViewContract.Model {

    @Override
    public Observable<BaseDataListBean> getNewsDetailsInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getNewsDetailsInfo(OkHttpManager.getCacheControl(), params)
                .map(dataBaseDataListBean -> dataBaseDataListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getNewsDetailsCollectInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getNewsDetailsCollectInfo(OkHttpManager.getCacheControl(), params)
                .map(dataBaseDataListBean -> dataBaseDataListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

}
