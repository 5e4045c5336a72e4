/*
 * Runs a search by sending the maps argument and the OkHttpManager.getCacheControl() value to
 * getMindSearchList on OkHttpManager.getDefault(1), then passing each SearchBaseDataList through
 * an identity map under RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.search.SearchBaseDataList;
import com.cyvonia.news.ui.column.contract.DMarketMindContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.Observable;
import rx.functions.Func1;

public class DMarketMindModel implements DMarketMindContract.Model {

    @Override
    public Observable<SearchBaseDataList> getMindSearchList(Map<String, Object> maps) {
        // maps is forwarded without checks; an empty or null map goes to the service as given.
        return OkHttpManager.getDefault(1).getMindSearchList(OkHttpManager.getCacheControl(), maps)
                .map(new Func1<SearchBaseDataList, SearchBaseDataList>() {
                    @Override
                    public SearchBaseDataList call(SearchBaseDataList bean) {
                        return bean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
