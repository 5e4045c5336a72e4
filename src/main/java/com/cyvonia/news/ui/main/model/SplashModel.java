package com.cyvonia.news.ui.main.model;

import app.api.OkHttpManager;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.SplashContract;

import java.util.Map;

import rx.c;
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
    public c<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getSplashAdvert(OkHttpManager.getCacheControl(), map)
                .d(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean advertBean) {
                        return advertBean;
                    }
                })
                .a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getSettingCommonInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getConfigSettings(OkHttpManager.getCacheControl(), map)
                .d(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean settingCommonBean) {
                        return settingCommonBean;
                    }
                })
                .a(com.jaydenxiao.common.baserx.c.a());
    }
}
