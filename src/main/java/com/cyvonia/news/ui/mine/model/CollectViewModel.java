/*
 * Turns a request for the user's collected items into an Observable. The parameter map goes with
 * OkHttpManager.getCacheControl() to getMineCollectInfo, and the BaseDataListBean comes back
 * unchanged before the io_main transformer from RxSchedulers is applied.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.mine.contract.CollectContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 我收藏的 modle 类
 * */
public class CollectViewModel implements CollectContract.Model {

    @Override
    public Observable<BaseDataListBean> getMineCollectInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getMineCollectInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        // Identity function. Any reshaping of the list for the view would go here,
                        // ahead of the io_main transformer.
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
