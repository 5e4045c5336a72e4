package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.ui.column.contract.DMarketBodyContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.c;
import rx.functions.Func1;

/**
 * Stateless model for the DMarketBody contract. Each method sends the header and the caller's
 * requestMap to the service method of the same name and returns that stream without changing what
 * it emits.
 */
public class DMarketBodyModel implements DMarketBodyContract.Model {

    @Override
    public c<BaseColumnBean> getDMarketBodyList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getDMarketBodyList(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseColumnBean, BaseColumnBean>() {
                    @Override
                    public BaseColumnBean call(BaseColumnBean baseColumnBean) {
                        return baseColumnBean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }

    /**
     * The list, detail and detail-send requests all emit BaseColumnBean, so a subscriber cannot
     * tell them apart by type alone.
     */
    @Override
    public c<BaseColumnBean> getDMarketBodyDetailInfo(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getDMarketBodyDetailInfo(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseColumnBean, BaseColumnBean>() {
                    @Override
                    public BaseColumnBean call(BaseColumnBean baseColumnBean) {
                        return baseColumnBean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseColumnBean> getDMarketBodyDetailSendInfo(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getDMarketBodyDetailSendInfo(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseColumnBean, BaseColumnBean>() {
                    @Override
                    public BaseColumnBean call(BaseColumnBean baseColumnBean) {
                        return baseColumnBean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }

    /**
     * Both search methods emit BaseDataListBean, while the list and detail methods above emit
     * BaseColumnBean.
     */
    @Override
    public c<BaseDataListBean> getDMarketBodySearchList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getDMarketBodySearchList(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseBean) {
                        return baseBean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getDMarketBondComparedSearchList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getDMarketBondComparedSearchList(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseDMarketTopSearchItemBeans) {
                        return baseDMarketTopSearchItemBeans;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }
}
