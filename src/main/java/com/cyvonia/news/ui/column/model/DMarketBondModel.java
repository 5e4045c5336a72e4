package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.ui.column.contract.DMarketBondContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.c;
import rx.functions.Func1;

/**
 * Stateless model for the DMarketBond contract. Apart from getDMarketBondComparedList, every
 * method here has the same body as the method of the same name in DMarketAllModel. An edit to one
 * copy does not carry over to the other.
 */
public class DMarketBondModel implements DMarketBondContract.Model {

    /**
     * This sends the same service request as DMarketAllModel.getDMarketAllComparedList, with the
     * header fetched afresh on each call.
     */
    @Override
    public c<BaseColumnBean> getDMarketAllComparedList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getDMarketAllComparedList(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseColumnBean, BaseColumnBean>() {
                    // Identity mapping. The same bean instance is passed on, and a null stays
                    // null.
                    @Override
                    public BaseColumnBean call(BaseColumnBean baseColumnBean) {
                        return baseColumnBean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }

    /**
     * Unlike getDMarketAllComparedList, which emits BaseColumnBean, this request emits
     * BaseDataListBean. Subscribers of the two cannot share a handler type.
     */
    @Override
    public c<BaseDataListBean> getDMarketBondComparedList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getDMarketBondComparedList(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseBean) {
                        return baseBean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseMarketDetailsBase> getDetailsBondNowInfo(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getMarketDetailsBondNowInfo(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseMarketDetailsBase, BaseMarketDetailsBase>() {
                    @Override
                    public BaseMarketDetailsBase call(BaseMarketDetailsBase baseBean) {
                        return baseBean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseMarketDetailsBase> getDetailsMoreListInfo(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getMarketBaseInfoList(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseMarketDetailsBase, BaseMarketDetailsBase>() {
                    @Override
                    public BaseMarketDetailsBase call(BaseMarketDetailsBase bean) {
                        return bean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getMarketChartBarList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getMarketChartBarList(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());

    }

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

    @Override
    public c<BaseDataListBean> getMarketChartHourList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getMarketChartHourList(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }


    /**
     * Only the header and requestMap are sent, so the add-or-cancel choice has to be carried in
     * the map.
     */
    @Override
    public c<BaseDataStringBean> getSelectAddOrCancelInfo(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getSelectAddOrCancelInfo(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseBean) {
                        return baseBean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseTipListBean> getUserTipInfo(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getUserTipInfo(OkHttpManager.getCacheControl(), requestMap)
                .d(new Func1<BaseTipListBean, BaseTipListBean>() {
                    @Override
                    public BaseTipListBean call(BaseTipListBean bean) {
                        return bean;
                    }
                }).a(com.jaydenxiao.common.baserx.c.a());
    }

}
