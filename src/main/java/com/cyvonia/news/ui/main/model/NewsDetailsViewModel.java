package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.NewsDetailsViewContract;

import java.util.Map;

import rx.c;

import app.api.OkHttpManager;

/**
 * Both requests send getCacheControl() before params and pass the BaseDataListBean through the
 * identity lambda unchanged.
 */
public class NewsDetailsViewModel implements NewsDetailsViewContract.Model {

    @Override
    public c<BaseDataListBean> getNewsDetailsInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getNewsDetailsInfo(OkHttpManager.getCacheControl(), params)
                .d(dataBaseDataListBean -> dataBaseDataListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    /**
     * This shares its return type with getNewsDetailsInfo, so callers tell the two results apart
     * only by which method they subscribed to.
     */
    @Override
    public c<BaseDataListBean> getNewsDetailsCollectInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getNewsDetailsCollectInfo(OkHttpManager.getCacheControl(), params)
                .d(dataBaseDataListBean -> dataBaseDataListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

}
