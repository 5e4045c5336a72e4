/*
 * Exposes three server calls as RxJava Observables for MarketDataAbnormalContract.Model. Each
 * method gets the service object from OkHttpManager.getDefault(1) and calls one service method
 * with OkHttpManager.getCacheControl() and the caller's param map. It passes the result through an
 * identity map and composes it with RxSchedulers.io_main(). The class has no fields, so no call
 * here depends on another having run first.
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.market.contract.MarketDataAbnormalContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

public class MarketDataAbnormalModel implements MarketDataAbnormalContract.Model {

    /**
     * Both OkHttpManager.getDefault(1) and OkHttpManager.getCacheControl() run when this method is called,
     * not when the Observable is subscribed, so the URL in use is the one current at call time.
     */
    @Override
    public Observable<BaseDataListBean> getAbnormalPushSettingList(Map<String,Object> param) {
        return OkHttpManager.getDefault(1).getAbnormalPushSettingList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        // Returns the emitted bean unchanged, so this map adds no transformation.
                        // A response conversion would go here, and the Func1 type arguments and
                        // the declared return type would have to change with it.
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * The param map goes to the service unchanged, with no null or key check in this class, so the
     * caller supplies every request parameter.
     */
    @Override
    public Observable<BaseDataListBean> getAlarmListInfo(Map<String, Object> param) {
        return OkHttpManager.getDefault(1).getMarketAbnormalList(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
    /**
     * Returns BaseDataStringBean rather than a list bean, unlike the other two methods here. The
     * map is still forwarded as is, alongside OkHttpManager.getCacheControl().
     */
    @Override
    public Observable<BaseDataStringBean> getChangeAbnormalPushSettingInfo(Map<String,Object> param) {
        return OkHttpManager.getDefault(1).getChangeAbnormalPushSettingInfo(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }



}
