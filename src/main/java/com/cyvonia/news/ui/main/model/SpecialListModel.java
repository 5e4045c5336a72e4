/*
 * Builds the three special-topic requests for the list screen: loading the topic list, following a
 * topic and unfollowing one. Each method passes the caller's parameter map unchanged to a call on
 * the client from OkHttpManager.getDefault(1), together with the shared
 * OkHttpManager.getCacheControl() value. It then returns the resulting Observable for the
 * presenter to subscribe to. The model holds no state between calls.
 */
package com.cyvonia.news.ui.main.model;

import app.api.OkHttpManager;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.main.contract.SpecialListContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 专题列表model
 */

public class SpecialListModel implements SpecialListContract.Model {
    @Override
    public Observable<BaseDataListBean> getSpecialListInfo(Map<String, Object> map) {
        // The list comes from getAllColumns. The Func1 returns each bean as received, so
        // subscribers see exactly what the request emits after the shared RxSchedulers.io_main
        // transformer.
        return OkHttpManager.getDefault(1)
                .getAllColumns(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean specialBean) {
                        return specialBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataStringBean> getSpecialFollowInfo(Map<String, Object> map) {
        // Follow and unfollow both yield a BaseDataStringBean rather than a list. They differ only
        // in the client method they call.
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

    @Override
    public Observable<BaseDataStringBean> getSpecialUnfollowInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getSpecialUnfollowInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean specialFollowBean) {
                        return specialFollowBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
