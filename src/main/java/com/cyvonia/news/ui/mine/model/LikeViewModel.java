/*
 * Wraps two requests as RxJava Observables: the list the user follows, and subscribing to a
 * special topic. Each method sends the caller's map with OkHttpManager.getCacheControl() to one
 * endpoint of OkHttpManager.getDefault(1), forwards the bean unchanged and applies io_main last.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.mine.contract.LikeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 我标注的 modle 类
 * */
public class LikeViewModel implements LikeContract.Model {

    /**
     * 我标注的 modle 类
     * */
    @Override
    public Observable<BaseDataListBean> getMineLikeInfo(Map<String, Object> map) {
        // Takes its data from the followList endpoint, whose name does not match this method's.
        return OkHttpManager.getDefault(1)
                .followList(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        // Identity function; subscribers get the endpoint's BaseDataListBean as
                        // is.
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 订阅专题modle
     * */
    @Override
    public Observable<BaseDataStringBean> getSpecialFollowInfo(Map<String, Object> map) {
        // Emits BaseDataStringBean rather than a list bean, so the caller does not get the updated
        // list back from this call.
        return OkHttpManager.getDefault(1)
                .getSpecialFollowInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
