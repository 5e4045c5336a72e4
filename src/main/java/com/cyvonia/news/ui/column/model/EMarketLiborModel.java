package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.EMarketLiborContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.c;
import rx.functions.Func1;

/**
 * Stateless model for the EMarketLibor contract. All three requests emit BaseDataListBean and send
 * the header along with the caller's requestMap, unchanged.
 */
public class EMarketLiborModel implements EMarketLiborContract.Model {

    @Override
    public c<BaseDataListBean> getLendingRateDataList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getLendingRateDataList(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseBean) {
                        return baseBean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getLendingRateStaticDataList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getLendingRateStaticDataList(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseBean) {
                        return baseBean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }

    /**
     * Same service request as getMarketChartHistory in DMarketAllModel and DMarketBondModel. Each
     * copy is separate, so a change here does not reach the others.
     */
    @Override
    public c<BaseDataListBean> getMarketChartHistory(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getMarketChartHistoryList(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseColumnBean) {
                        return baseColumnBean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }
}
