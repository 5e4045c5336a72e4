package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.MarketContract;

import java.util.Map;

import rx.c;

import app.api.OkHttpManager;

public class MarketModel implements MarketContract.Model {


    /**
     * This is identical to HomeModel.getUnreadCountList. The lambda returns its argument, so the
     * BaseDataListBean passes through unchanged.
     */
    @Override
    public c<BaseDataListBean> getUnreadCountList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUnreadCountList(OkHttpManager.getCacheControl(), params).d(
                unreadCountListBean -> unreadCountListBean).a(com.jaydenxiao.common.baserx.c.a());
    }
}
