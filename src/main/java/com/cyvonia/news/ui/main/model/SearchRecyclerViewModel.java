/*
 * Backs the search screen's result lists and selection actions. Each of the five methods sends
 * getCacheControl() and the caller's params to one API method, passes each result through an
 * identity map and applies RxSchedulers.io_main() before returning the Observable. No state is
 * kept between calls.
 */
package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.search.SearchBaseDataList;
import com.cyvonia.news.ui.main.contract.SearchRecyclerViewContract;

import java.util.Map;

import rx.Observable;

import app.api.OkHttpManager;

public class SearchRecyclerViewModel implements SearchRecyclerViewContract.Model {


    /**
     * Runs the search through the API's searchAppData and emits the generic BaseDataListBean.
     */
    @Override
    public Observable<BaseDataListBean> getSearchListInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).searchAppData(OkHttpManager.getCacheControl(), params)
                .map(newsListBean -> newsListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * The more-results request emits a SearchBaseDataList instead, so its subscribers handle a
     * different type from the one getSearchListInfo emits.
     */
    @Override
    public Observable<SearchBaseDataList> getSearchMoreListInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getSearchMoreList(OkHttpManager.getCacheControl(), params)
                .map(newsListBean -> newsListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Fetches the selection list through getSelectList as a BaseDataListBean.
     */
    @Override
    public Observable<BaseDataListBean> getSelectList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getSelectList(OkHttpManager.getCacheControl(), params).map(
                list -> list).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Sends params to getSelectAddOrCancelInfo and emits the resulting BaseDataStringBean.
     */
    @Override
    public Observable<BaseDataStringBean> getSelectAddOrCancelInfo(Map<String, Object> params, int type) {
        return OkHttpManager.getDefault(1).getSelectAddOrCancelInfo(OkHttpManager.getCacheControl(), params).map(
                baseBean -> baseBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Same request as NewsSpecialDetailsModel.getSpecialFollowInfo.
     */
    @Override
    public Observable<BaseDataStringBean> getSpecialFollowInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getSpecialFollowInfo(OkHttpManager.getCacheControl(), params).map(
                baseBean -> baseBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }


}
