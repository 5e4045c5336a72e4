/*
 * Wraps two settings calls as RxJava Observables for MarketDataPushContract.Model: one returns a
 * BaseDataArrayBean, the other a BaseDataStringBean. Both take the service object from
 * OkHttpManager.getDefault(1) and call it with OkHttpManager.getCacheControl() and the param map.
 * Each then applies an identity map and RxSchedulers.io_main().
 */
package com.cyvonia.news.ui.market.model;

import com.cyvonia.news.bean.BaseDataArrayBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.market.contract.MarketDataPushContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.api.OkHttpManager;

public class MarketDataPushModel implements MarketDataPushContract.Model {

    /**
     * Only method in this document that yields BaseDataArrayBean, and the Func1 passes it through
     * untouched.
     */
    @Override
    public Observable<BaseDataArrayBean> getAbnormalSettingInfo(Map<String,Object> param) {
            return OkHttpManager.getDefault(1).getAbnormalSettingInfo(OkHttpManager.getCacheControl(),param)
            .map(new Func1<BaseDataArrayBean, BaseDataArrayBean>() {
                @Override
                public BaseDataArrayBean call(BaseDataArrayBean baseError) {
                    return baseError;
                }
            }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Calls getAbnormalSettingStatus, a different service method from the
     * getAbnormalPushSettingList and getChangeAbnormalPushSettingInfo calls in
     * MarketDataAbnormalModel.
     */
    @Override
    public Observable<BaseDataStringBean> getAbnormalSettingStatus(Map<String,Object> param) {
        return OkHttpManager.getDefault(1).getAbnormalSettingStatus(OkHttpManager.getCacheControl(),param)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean baseError) {
                        return baseError;
                    }
                }).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }



}
