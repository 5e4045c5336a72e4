package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.search.SearchBaseDataList;
import com.cyvonia.news.ui.column.contract.DMarketMindContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.c;
import rx.functions.Func1;

/**
 * Stateless model with a single search request. The caller's maps argument is sent with the header
 * as it is, and each SearchBaseDataList is passed on unchanged.
 */
public class DMarketMindModel implements DMarketMindContract.Model {

    @Override
    public c<SearchBaseDataList> getMindSearchList(Map<String, Object> maps) {
        return OkHttpManager.getDefault(1).getMindSearchList(OkHttpManager.getCacheControl(), maps)
                .d(new Func1<SearchBaseDataList, SearchBaseDataList>() {
                    @Override
                    public SearchBaseDataList call(SearchBaseDataList bean) {
                        return bean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }
}
