/*
 * Issues the two requests made at launch: the splash advert and the common configuration settings.
 * Each passes the caller's map with the shared cache-control value to the
 * OkHttpManager.getDefault(1) client. It returns every bean unchanged through an identity map and
 * applies RxSchedulers.io_main. The two Observables are independent, so callers may subscribe to
 * them in either order or together.
 */
package com.cyvonia.news.ui.main.model;

import app.api.OkHttpManager;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.SplashContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 启动页model
 */

public class SplashModel implements SplashContract.Model {
    /**
     * Both splash requests use getDefault(1) and the shared header, and both return
     * BaseDataListBean.
     */
    @Override
    public Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getSplashAdvert(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean advertBean) {
                        return advertBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> map) {
        // Settings come from the client's getConfigSettings call, and the Func1 hands each bean on
        // as received.
        return OkHttpManager.getDefault(1)
                .getConfigSettings(OkHttpManager.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean settingCommonBean) {
                        return settingCommonBean;
                    }
                })
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
