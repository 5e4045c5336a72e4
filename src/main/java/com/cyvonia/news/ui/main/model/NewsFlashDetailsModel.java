/*
 * Loads the flash news details list by passing getCacheControl() and the caller's params to
 * getFlashNewsDetailsList, mapping each BaseDataListBean to itself and applying
 * RxSchedulers.io_main() to the returned Observable.
 */
package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.NewsFlashDetailsContract;

import java.util.Map;

import rx.Observable;

import app.api.OkHttpManager;

public class NewsFlashDetailsModel implements NewsFlashDetailsContract.Model{

    @Override
    public Observable<BaseDataListBean> getFlashNewsDetailsList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getFlashNewsDetailsList(OkHttpManager.getCacheControl(), params)
                .map(baseDataListBean -> baseDataListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
