/*
 * Supplies the home list's news items: getNewsListInfo sends getCacheControl() and params to
 * getNewsList, maps each bean to itself and applies RxSchedulers.io_main() before returning the
 * Observable.
 */
package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.HomeRecyclerViewContract;

import java.util.Map;

import rx.Observable;

import app.api.OkHttpManager;

public class HomeRecyclerViewModel implements HomeRecyclerViewContract.Model {

    @Override
    public Observable<BaseDataListBean> getNewsListInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getNewsList(OkHttpManager.getCacheControl(), params)
                .map(newsListBean -> newsListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
