/*
 * Backs the special news details screen with two requests that keep no state. Each sends
 * getCacheControl() and params to the API and returns the Observable after an identity map and
 * RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.main.contract.NewsSpecialDetailsContract;

import java.util.Map;

import rx.Observable;

import app.api.OkHttpManager;

public class NewsSpecialDetailsModel implements NewsSpecialDetailsContract.Model {

    /**
     * The list comes from the API's getZhuanLanDetailsList, whose name differs from this method's.
     */
    @Override
    public Observable<BaseDataListBean> getSpecialNewsDetailsList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getZhuanLanDetailsList(OkHttpManager.getCacheControl(), params)
                .map(specialListBean -> specialListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Identical to SearchRecyclerViewModel.getSpecialFollowInfo, so a change to the follow request
     * may need to be made in both.
     */
    @Override
    public Observable<BaseDataStringBean> getSpecialFollowInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getSpecialFollowInfo(OkHttpManager.getCacheControl(), params).map(
                specialFollowBean -> specialFollowBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
