/*
 * Offers two requests as Observables of BaseDataListBean: one for the column menu list and one for
 * unread counts. Both use OkHttpManager.getDefault(1), return each bean unchanged through an
 * identity map and apply RxSchedulers.io_main(). The class keeps no state, so neither call depends
 * on the other.
 */
package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.ColumnContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

/**
 * Both requests send OkHttpManager.getCacheControl() together with the caller's map.
 */
public class ColumnModel implements ColumnContract.Model {
    @Override
    public Observable<BaseDataListBean> getColumnMenuList(Map<String, Object> map) {
        // Fetches the column menu list with the caller's map, adding no keys of its own.
        return OkHttpManager.getDefault(1).getColumnMenuList(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean columnBaseDataChannelListBean) {
                        return columnBaseDataChannelListBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUnreadCountList(Map<String, Object> map) {
        // Fetches unread counts with the same wrapping as the menu request.
        return OkHttpManager.getDefault(1).getUnreadCountList(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean columnBaseDataChannelListBean) {
                        return columnBaseDataChannelListBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());    }
}
