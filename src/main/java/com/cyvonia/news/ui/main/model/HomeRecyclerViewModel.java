package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.HomeRecyclerViewContract;

import java.util.Map;

import rx.c;

import app.api.OkHttpManager;

/**
 * Single-request model for the home list. params go to the service as given, after the
 * getCacheControl() value.
 */
public class HomeRecyclerViewModel implements HomeRecyclerViewContract.Model {

    @Override
    public c<BaseDataListBean> getNewsListInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getNewsList(OkHttpManager.getCacheControl(), params)
                .d(newsListBean -> newsListBean).a(com.jaydenxiao.common.baserx.c.a());
    }
}
