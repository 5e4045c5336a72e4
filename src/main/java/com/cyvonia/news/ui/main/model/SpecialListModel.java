package com.cyvonia.news.ui.main.model;

import app.api.OkHttpManager;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.main.contract.SpecialListContract;

import java.util.Map;

import rx.c;
import rx.functions.Func1;

/**
 * 专题列表model
 */

public class SpecialListModel implements SpecialListContract.Model {
    /**
     * The caller's map is sent unchanged as the request parameters, and the request header is
     * fetched from OkHttpManager again on every call.
     */
    @Override
    public c<BaseDataListBean> getSpecialListInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getAllColumns(OkHttpManager.getCacheControl(), map)
                .d(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean specialBean) {
                        return specialBean;
                    }
                })
                .a(com.jaydenxiao.common.baserx.c.a());
    }

    /**
     * Follow and unfollow both yield BaseDataStringBean and use the same header. They differ only
     * in the service method they call.
     */
    @Override
    public c<BaseDataStringBean> getSpecialFollowInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getSpecialFollowInfo(OkHttpManager.getCacheControl(), map)
                .d(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean specialFollowBean) {
                        return specialFollowBean;
                    }
                })
                .a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataStringBean> getSpecialUnfollowInfo(Map<String, Object> map) {
        return OkHttpManager.getDefault(1)
                .getSpecialUnfollowInfo(OkHttpManager.getCacheControl(), map)
                .d(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean specialFollowBean) {
                        return specialFollowBean;
                    }
                })
                .a(com.jaydenxiao.common.baserx.c.a());
    }
}
