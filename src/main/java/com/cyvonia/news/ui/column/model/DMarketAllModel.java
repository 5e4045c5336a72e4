/*
 * Fetches market data as Observables through eight request methods built the same way. Each one
 * passes its requestMap and the value of OkHttpManager.getCacheControl() to a service call on
 * OkHttpManager.getDefault(1). It then runs every emitted item through a Func1 that returns its
 * argument, and composes RxSchedulers.io_main() last. The class has no fields, so calls share no
 * state and may be made in any order. The same eight methods, with the same service calls, also
 * appear in DMarketBondModel.
 */
package com.cyvonia.news.ui.column.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.ui.column.contract.DMarketAllContract;

import java.util.Map;

import app.api.OkHttpManager;
import rx.Observable;
import rx.functions.Func1;

public class DMarketAllModel implements DMarketAllContract.Model {

    /**
     * Emits BaseColumnBean responses from getDMarketAllComparedList; the shape below is repeated
     * by every other method in this class.
     */
    @Override
    public Observable<BaseColumnBean> getDMarketAllComparedList(Map<String, Object> requestMap) {
        // requestMap is neither checked nor copied here, so an empty or null map reaches the
        // service call as given. A failure from that call skips the map step and reaches the
        // subscriber's onError. io_main() is composed after map, so its transformer wraps the
        // whole chain, the mapping step included.
        return OkHttpManager.getDefault(1).getDMarketAllComparedList(OkHttpManager.getCacheControl(), requestMap)
                .map(new Func1<BaseColumnBean, BaseColumnBean>() {
                    // Returns its argument, so each response object, a null one included, reaches
                    // the subscriber unchanged and with its declared type.
                    @Override
                    public BaseColumnBean call(BaseColumnBean baseColumnBean) {
                        return baseColumnBean;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * The wrapper name differs from the service method it reaches, getMarketDetailsBondNowInfo, so
     * look for that name when tracing this request.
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
     * Reaches getMarketBaseInfoList rather than a like-named call, and emits
     * BaseMarketDetailsBase, the same type as getDetailsBondNowInfo.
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
     * The three chart methods differ only in the service call they reach; all emit
     * BaseDataListBean and send the same kind of arguments.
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
     * Forwards to getMarketChartHistoryList, the same service call that
     * EMarketLiborModel.getMarketChartHistory uses.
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
     * Emits BaseDataStringBean rather than a list type; whatever the response holds is handed on
     * untouched.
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
     * Emits BaseTipListBean from getUserTipInfo, with requestMap passed on unchanged.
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
