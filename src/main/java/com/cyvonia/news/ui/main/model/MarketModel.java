/*
 * Serves the market screen's unread-count request: getCacheControl() and params go to
 * getUnreadCountList, the same call HomeModel makes, and an identity map and
 * RxSchedulers.io_main() are then applied.
 */
package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.MarketContract;

import java.util.Map;

import rx.Observable;

import app.api.OkHttpManager;

public class MarketModel implements MarketContract.Model {


    @Override
    public Observable<BaseDataListBean> getUnreadCountList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUnreadCountList(OkHttpManager.getCacheControl(), params).map(
                unreadCountListBean -> unreadCountListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
