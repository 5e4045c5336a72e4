/*
 * Gathers seven server calls behind MarketDetailsContract.Model, each turned into an RxJava
 * Observable. Six of them fetch the service object from OkHttpManager.getDefault(1) and pass
 * OkHttpManager.getCacheControl() plus the param map. The seventh, getDetailsMoreListInfo, passes
 * only the map, to getV2BondDetail. Every result goes through an identity Func1 and
 * RxSchedulers.io_main(). The two details calls return BaseMarketDetailsBase, the three chart
 * calls BaseDataListBean, and the last two BaseDataStringBean and BaseTipListBean.
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.ui.market.contract.MarketDetailsContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

public class MarketDetailsModel implements MarketDetailsContract.Model {

    /**
     * The URL comes from OkHttpManager.getCacheControl() at call time, as in every method here but
     * getDetailsMoreListInfo.
     */
    @Override
    public Observable<BaseMarketDetailsBase> getDetailsBondNowInfo(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getMarketDetailsBondNowInfo(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseMarketDetailsBase, BaseMarketDetailsBase>() {
                    @Override
                    public BaseMarketDetailsBase call(BaseMarketDetailsBase baseError) {
                        // The map only re-emits the bean, so values and errors from the service
                        // call reach the subscriber as they are.
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Calls getV2BondDetail with param alone, so getCacheControl() is not consulted here.
     * MarketDetailsMoreModel.getDetailsMoreListInfo calls the URL-taking variant instead, so the
     * two are not interchangeable.
     */
    @Override
    public Observable<BaseMarketDetailsBase> getDetailsMoreListInfo(Map<String, Object> param) {
        // MarketDetailsMoreModel.getDetailsMoreListInfo calls getMarketBaseInfoList, while this
        // method reaches getV2BondDetail. Both emit BaseMarketDetailsBase, so a caller cannot tell
        // the source from the type.
        return OkHttpManager.getDefault(1).getV2BondDetail(param)
                .map(new Func1<BaseMarketDetailsBase, BaseMarketDetailsBase>() {
                    @Override
                    public BaseMarketDetailsBase call(BaseMarketDetailsBase baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Same service call and return type as MarketDetailsBarChartModel.getMarketChartBarList.
     */
    @Override
    public Observable<BaseDataListBean> getMarketChartBarList(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getMarketChartBarList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * The method name drops the List that the service call getMarketChartHistoryList carries, so
     * search by the service name when following this call.
     */
    @Override
    public Observable<BaseDataListBean> getMarketChartHistory(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getMarketChartHistoryList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Third chart call here. Like the bar and history calls it returns BaseDataListBean, so the
     * caller tells the three results apart only by which method it called.
     */
    @Override
    public Observable<BaseDataListBean> getMarketChartHourList(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getMarketChartHourList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
    /**
     * Shared with MarketSelectSearchModel.getSelectAddOrCancelInfo. Both forward the map unchanged
     * and return BaseDataStringBean.
     */
    @Override
    public Observable<BaseDataStringBean> getSelectAddOrCancelInfo(Map<String,Object> param) {
        return OkHttpManager.getDefault(1).getSelectAddOrCancelInfo(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Only use of getUserTipInfo in this document, and the only method here returning
     * BaseTipListBean.
     */
    @Override
    public Observable<BaseTipListBean> getUserTipInfo(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getUserTipInfo(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseTipListBean, BaseTipListBean>() {
                    @Override
                    public BaseTipListBean call(BaseTipListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

}
