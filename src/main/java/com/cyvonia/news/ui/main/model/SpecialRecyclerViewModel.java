/*
 * Supplies the requests behind the special-topic RecyclerView: the news list, followed items, user
 * info, a column list and following a topic. Every method has the same shape: it takes the
 * caller's map and passes it with OkHttpManager.getCacheControl() to a method on the
 * OkHttpManager.getDefault(1) client. It then passes each emitted bean through unchanged and
 * applies RxSchedulers.io_main before returning the Observable. The class keeps no fields, so
 * calls are independent and may be made in any order.
 */
package com.cyvonia.news.ui.main.model;

import app.api.OkHttpManager;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.main.contract.SpecialRecyclerViewContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 专题RecyclerViewModel
 */
public class SpecialRecyclerViewModel implements SpecialRecyclerViewContract.Model {
    @Override
    public Observable<BaseDataListBean> getNewsListInfo(Map<String, Object> map) {
        // The map goes to the request as given, and this class adds no paging or keys of its own.
        // The caller must fill in everything the endpoint needs.
        return OkHttpManager.getDefault(1)
                .getNewsList(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean newsListBean) {
                        return newsListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getMineLikeInfo(Map<String, Object> map) {
        // getMineLikeInfo is served by the client's followList call.
        return OkHttpManager.getDefault(1)
                .followList(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean mineLikeBean) {
                        return mineLikeBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserInfo(Map<String, Object> map) {
        // User info shares the BaseDataListBean wrapper with the list requests in this class.
        return OkHttpManager.getDefault(1)
                .getUserInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean userBean) {
                        return userBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getZhuanLanList(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getZhuanlanList(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean zhuanLanListBean) {
                        return zhuanLanListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataStringBean> getSpecialFollowInfo(Map<String, Object> map) {
        // This is the same client call as SpecialListModel.getSpecialFollowInfo, so both screens
        // follow a topic through one endpoint with the same result type.
        return OkHttpManager.getDefault(1)
                .getSpecialFollowInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean specialFollowBean) {
                        return specialFollowBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
