package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.NewsFlashDetailsContract;

import java.util.Map;

import rx.c;

import app.api.OkHttpManager;

/**
 * This model makes one request. params are forwarded as given, and the identity lambda leaves the
 * returned BaseDataListBean as it is.
 */
public class NewsFlashDetailsModel implements NewsFlashDetailsContract.Model{

    @Override
    public c<BaseDataListBean> getFlashNewsDetailsList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getFlashNewsDetailsList(OkHttpManager.getCacheControl(), params)
                .d(baseDataListBean -> baseDataListBean).a(com.jaydenxiao.common.baserx.c.a());
    }
}
