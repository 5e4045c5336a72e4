/*
 * Submits user feedback as an Observable. The caller's map goes with
 * OkHttpManager.getCacheControl() to getMineFeedBackInfo, and the BaseDataStringBean is passed
 * through unchanged before io_main is applied.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.mine.contract.PutQuestionContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * 意见整改
 * */
public class PutQuestionViewModel implements PutQuestionContract.Model {

    @Override
    public Observable<BaseDataStringBean> getMineFeedBackInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getMineFeedBackInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataListBean) {
                        // Identity function; the response reaches the subscriber as emitted by the
                        // endpoint.
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

}
