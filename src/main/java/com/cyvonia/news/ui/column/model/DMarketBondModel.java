/*
 * Supplies nine Observable requests for bond market data. Eight of them reach the same service
 * calls as the same-named methods in DMarketAllModel; getDMarketBondComparedList is the only extra
 * one. Every method follows one path: requestMap and the OkHttpManager.getCacheControl() value go
 * to a call on OkHttpManager.getDefault(1), a Func1 returning its argument passes each response
 * through, and RxSchedulers.io_main() is composed last. With no fields, the class shares no state
 * between calls, and any call order works.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.ui.column.contract.DMarketBondContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.Observable;
import rx.functions.Func1;

public class DMarketBondModel implements DMarketBondContract.Model {

    /**
     * Emits BaseColumnBean from getDMarketAllComparedList, exactly as DMarketAllModel does.
     */
    @Override
    public Observable<BaseColumnBean> getDMarketAllComparedList(Map<String, Object> requestMap) {
        // requestMap goes to the service unchecked and uncopied, so an empty or null map is sent
        // as it is; service errors pass through map to onError.
        return OkHttpManager.getDefault(1).getDMarketAllComparedList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseColumnBean, BaseColumnBean>() {
                    @Override
                    public BaseColumnBean call(BaseColumnBean baseColumnBean) {
                        return baseColumnBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * The one method absent from DMarketAllModel. It emits BaseDataListBean, while
     * getDMarketAllComparedList above emits BaseColumnBean.
     */
    @Override
    public Observable<BaseDataListBean> getDMarketBondComparedList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getDMarketBondComparedList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseBean) {
                        return baseBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Reaches getMarketDetailsBondNowInfo, whose name differs from this wrapper's.
     */
    @Override
    public Observable<BaseMarketDetailsBase> getDetailsBondNowInfo(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getMarketDetailsBondNowInfo(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseMarketDetailsBase, BaseMarketDetailsBase>() {
                    @Override
                    public BaseMarketDetailsBase call(BaseMarketDetailsBase baseBean) {
                        return baseBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Reaches getMarketBaseInfoList and emits BaseMarketDetailsBase, the same type as
     * getDetailsBondNowInfo.
     */
    @Override
    public Observable<BaseMarketDetailsBase> getDetailsMoreListInfo(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getMarketBaseInfoList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseMarketDetailsBase, BaseMarketDetailsBase>() {
                    @Override
                    public BaseMarketDetailsBase call(BaseMarketDetailsBase bean) {
                        return bean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Chart bar request; like the two chart methods below, it emits BaseDataListBean and differs
     * only in the service call.
     */
    @Override
    public Observable<BaseDataListBean> getMarketChartBarList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getMarketChartBarList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());

    }

    /**
     * Forwards to getMarketChartHistoryList, the call also used by the getMarketChartHistory
     * methods in DMarketAllModel and EMarketLiborModel.
     */
    @Override
    public Observable<BaseDataListBean> getMarketChartHistory(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getMarketChartHistoryList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseColumnBean) {
                        return baseColumnBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Hour-level chart request through getMarketChartHourList; its arguments and pipeline match
     * the other chart methods.
     */
    @Override
    public Observable<BaseDataListBean> getMarketChartHourList(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getMarketChartHourList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }


    /**
     * Emits BaseDataStringBean, the only string-result type in this class; the response is handed
     * on untouched.
     */
    @Override
    public Observable<BaseDataStringBean> getSelectAddOrCancelInfo(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getSelectAddOrCancelInfo(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseBean) {
                        return baseBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Emits BaseTipListBean from getUserTipInfo; requestMap is forwarded unchanged.
     */
    @Override
    public Observable<BaseTipListBean> getUserTipInfo(Map<String, Object> requestMap) {
        return OkHttpManager.getDefault(1).getUserTipInfo(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseTipListBean, BaseTipListBean>() {
                    @Override
                    public BaseTipListBean call(BaseTipListBean bean) {
                        return bean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

}
