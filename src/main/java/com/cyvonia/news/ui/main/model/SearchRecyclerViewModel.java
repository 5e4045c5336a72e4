package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.search.SearchBaseDataList;
import com.cyvonia.news.ui.main.contract.SearchRecyclerViewContract;

import java.util.Map;

import rx.c;

import app.api.OkHttpManager;

/**
 * Search screen model. Every method sends getCacheControl() before params, and each lambda returns
 * its input unchanged.
 */
public class SearchRecyclerViewModel implements SearchRecyclerViewContract.Model {


    @Override
    public c<BaseDataListBean> getSearchListInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).searchAppData(OkHttpManager.getCacheControl(), params)
                .d(newsListBean -> newsListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    /**
     * Unlike getSearchListInfo, this emits SearchBaseDataList, a separate bean type, even though
     * the lambda parameter has the same newsListBean name.
     */
    @Override
    public c<SearchBaseDataList> getSearchMoreListInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getSearchMoreList(OkHttpManager.getCacheControl(), params)
                .d(newsListBean -> newsListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getSelectList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getSelectList(OkHttpManager.getCacheControl(), params).d(
                list -> list).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataStringBean> getSelectAddOrCancelInfo(Map<String, Object> params, int type) {
        return OkHttpManager.getDefault(1).getSelectAddOrCancelInfo(OkHttpManager.getCacheControl(), params).d(
                baseBean -> baseBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    /**
     * This mirrors NewsSpecialDetailsModel.getSpecialFollowInfo and shares its request and its
     * BaseDataStringBean result.
     */
    @Override
    public c<BaseDataStringBean> getSpecialFollowInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getSpecialFollowInfo(OkHttpManager.getCacheControl(), params).d(
                baseBean -> baseBean).a(com.jaydenxiao.common.baserx.c.a());
    }


}
