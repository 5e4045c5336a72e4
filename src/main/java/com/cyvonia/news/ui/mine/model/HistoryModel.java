/*
 * Wraps the browsing-history request as an Observable: the caller's map goes with
 * OkHttpManager.getCacheControl() to getMineHistoryInfo, and the BaseDataListBean is passed
 * through unchanged before io_main is applied.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.mine.contract.HistoryContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 浏览历史 modle 类
 * */
public class HistoryModel implements HistoryContract.Model {

    /**
     * 浏览历史 modle 类
     * */
    @Override
    public Observable<BaseDataListBean> getMineHistoryInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getMineHistoryInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        // Identity map; subscribers receive exactly the bean the endpoint emitted.
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
