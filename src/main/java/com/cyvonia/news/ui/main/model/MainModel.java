package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.ADWindowsBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.UpdateBean;
import com.cyvonia.news.bean.UserCardStatusV4Bean;
import com.cyvonia.news.bean.UserTradeBean;
import com.cyvonia.news.bean.UserVipInfoBean;
import com.cyvonia.news.bean.UserVipV4Bean;
import com.cyvonia.news.bean.VersionAdBean;
import com.cyvonia.news.ui.main.contract.MainContract;

import java.util.Map;

import rx.c;

import app.api.OkHttpManager;

/**
 * Main screen model. getAdWindows, getVipInfoV4, getLogout, getVersionAdWindows, getUserTradeType,
 * getUserCardStatusV4 and getForceUpdate pass only params. The rest pass
 * OkHttpManager.getCacheControl() first.
 */
public class MainModel implements MainContract.Model {
    @Override
    public c<ADWindowsBean> getAdWindows(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getAdWindows(params).d(adWindowsBean -> adWindowsBean)
                .a(com.jaydenxiao.common.baserx.c.a());
    }

    /**
     * This is the same chain as HomeModel.getChangeTabList, and both emit BaseDataStringBean, so a
     * change to one signature means changing the other.
     */
    @Override
    public c<BaseDataStringBean> getChangeTabList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getChangeTabList(OkHttpManager.getCacheControl(), params).d(
                baseDataStringBean -> baseDataStringBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<UserVipV4Bean> getVipInfoV4(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserVipV4(params).d(bean -> bean).a(com.jaydenxiao.common.baserx.c.a());
    }

    /**
     * getLogout emits a UserVipInfoBean rather than a plain data bean, and callers read that type.
     */
    @Override
    public c<UserVipInfoBean> getLogout(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserLogout(params).d(userVipInfoBean -> userVipInfoBean)
                .a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getAppDownUrl(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getAppDownUrl(OkHttpManager.getCacheControl(), params)
                .d(baseDataListBean -> baseDataListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<VersionAdBean> getVersionAdWindows(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getVersionAdWindows(params).d(versionAdBean -> versionAdBean)
                .a(com.jaydenxiao.common.baserx.c.a());
    }

    /**
     * This is identical to HomeModel.getUserInfo. The lambda parameter name userTipListBean does
     * not match the BaseDataListBean it receives.
     */
    @Override
    public c<BaseDataListBean> getUserInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserInfo(OkHttpManager.getCacheControl(), params)
                .d(userTipListBean -> userTipListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<UserTradeBean> getUserTradeType(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserTradeType(params).d(bean -> bean)
                .a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<UserCardStatusV4Bean> getUserCardStatusV4(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserCardStatusV4(params).d(bean -> bean)
                .a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<UpdateBean> getForceUpdate(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getAppVersionUpdate(params).d(bean -> bean)
                .a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getCommonUpdateInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getCommonUpdateInfo(OkHttpManager.getCacheControl(), params)
                .d(dataBaseDataListBean -> dataBaseDataListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getUserShareInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserShareInfo(OkHttpManager.getCacheControl(), params)
                .d(userTipListBean -> userTipListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseTipListBean> getUserTipInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserTipInfo(OkHttpManager.getCacheControl(), params)
                .d(userTipListBean -> userTipListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getUserTipOldInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserTipOldInfo(OkHttpManager.getCacheControl(), params)
                .d(userTipListBean -> userTipListBean).a(com.jaydenxiao.common.baserx.c.a());
    }
}
