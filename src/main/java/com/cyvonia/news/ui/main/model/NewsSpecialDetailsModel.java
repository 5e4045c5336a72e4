package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.main.contract.NewsSpecialDetailsContract;

import java.util.Map;

import rx.c;

import app.api.OkHttpManager;

public class NewsSpecialDetailsModel implements NewsSpecialDetailsContract.Model {

    /**
     * List request that sends getCacheControl() before params. The BaseDataListBean comes back
     * through the identity lambda unchanged.
     */
    @Override
    public c<BaseDataListBean> getSpecialNewsDetailsList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getZhuanLanDetailsList(OkHttpManager.getCacheControl(), params)
                .d(specialListBean -> specialListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    /**
     * This is the same call as SearchRecyclerViewModel.getSpecialFollowInfo. Both emit
     * BaseDataStringBean and should change together.
     */
    @Override
    public c<BaseDataStringBean> getSpecialFollowInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getSpecialFollowInfo(OkHttpManager.getCacheControl(), params).d(
                specialFollowBean -> specialFollowBean).a(com.jaydenxiao.common.baserx.c.a());
    }
}
