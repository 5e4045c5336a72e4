/*
 * Provides the system-message requests as RxJava Observables: the message list, marking messages
 * read, and the list of message types. Each method sends the caller's map with
 * OkHttpManager.getCacheControl() to one endpoint of OkHttpManager.getDefault(1). It then passes
 * the bean through unchanged and applies io_main last. The three methods emit three different
 * wrapper types, so each subscriber must match its own.
 */
package com.cyvonia.news.ui.mine.model;

import com.cyvonia.news.bean.BaseDataArrayBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.mine.contract.ContactContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 *  系统消息 modle 类
 * */
public class ContactViewModel implements ContactContract.Model {

    /**
     * 系统消息列表
     * */
    @Override
    public Observable<BaseDataArrayBean> getMineContactInfo(Map<String, Object> map) {
        // The only method here emitting BaseDataArrayBean, so the message list arrives in a
        // different wrapper from the type list below.
        return OkHttpManager.getDefault(1)
                .getMineContactInfo(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataArrayBean, BaseDataArrayBean>() {
                    @Override
                    public BaseDataArrayBean call(BaseDataArrayBean contactBean) {
                        // Passes the bean on unchanged; errors bypass this function and reach the
                        // subscriber's error handler.
                        return contactBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 系统消息已读
     * */
    @Override
    public Observable<BaseDataStringBean> getReadMsgAllList(Map<String, Object> map) {
        // Emits BaseDataStringBean, although the identity function's parameter is named as a list
        // bean.
        return OkHttpManager.getDefault(1)
                .getReadMsgAllList(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * 消息类型列表
     * */
    @Override
    public Observable<BaseDataListBean> getSystemMsgTypeList(Map<String, Object> map) {
        // Emits BaseDataListBean from getSystemMsgTypeList, the same wrapper used by the history
        // and collect models.
        return OkHttpManager.getDefault(1)
                .getSystemMsgTypeList(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDataListBean) {
                        return baseDataListBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
