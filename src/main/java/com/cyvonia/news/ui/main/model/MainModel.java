/*
 * Implements the main screen's data-access contract in the same way as the other models in this
 * package. Each method sends the caller's params to one API method on OkHttpManager.getDefault(1),
 * maps each emitted bean to itself and composes RxSchedulers.io_main() onto the Observable. There
 * are two argument forms: params alone for the calls that return dedicated beans (adverts, VIP,
 * logout, trade, card status, version update), and getCacheControl() followed by params for the
 * calls that return BaseDataListBean, BaseDataStringBean or BaseTipListBean. The class has no
 * fields, so the methods are independent and can be called in any order.
 */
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

import rx.Observable;

import app.api.OkHttpManager;

public class MainModel implements MainContract.Model {
    /**
     * Sends params alone to getAdWindows and emits the ADWindowsBean unchanged.
     */
    @Override
    public Observable<ADWindowsBean> getAdWindows(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getAdWindows(params).map(adWindowsBean -> adWindowsBean)
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Matches HomeModel.getChangeTabList exactly, as do getAppDownUrl, getUserInfo,
     * getUserShareInfo, getUserTipInfo and getUserTipOldInfo below. Keep both copies in step when
     * one of these requests changes.
     */
    @Override
    public Observable<BaseDataStringBean> getChangeTabList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getChangeTabList(OkHttpManager.getCacheControl(), params).map(
                baseDataStringBean -> baseDataStringBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Delegates to the API's getUserVipV4 with params alone.
     */
    @Override
    public Observable<UserVipV4Bean> getVipInfoV4(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserVipV4(params).map(bean -> bean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Delegates to getUserLogout and emits its result as a UserVipInfoBean, the type that API
     * method declares.
     */
    @Override
    public Observable<UserVipInfoBean> getLogout(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserLogout(params).map(userVipInfoBean -> userVipInfoBean)
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getAppDownUrl(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getAppDownUrl(OkHttpManager.getCacheControl(), params)
                .map(baseDataListBean -> baseDataListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * A separate request from getAdWindows above: it calls getVersionAdWindows and emits its own
     * VersionAdBean.
     */
    @Override
    public Observable<VersionAdBean> getVersionAdWindows(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getVersionAdWindows(params).map(versionAdBean -> versionAdBean)
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserInfo(OkHttpManager.getCacheControl(), params)
                .map(userTipListBean -> userTipListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Sends params alone to getUserTradeType.
     */
    @Override
    public Observable<UserTradeBean> getUserTradeType(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserTradeType(params).map(bean -> bean)
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Sends params alone to getUserCardStatusV4.
     */
    @Override
    public Observable<UserCardStatusV4Bean> getUserCardStatusV4(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserCardStatusV4(params).map(bean -> bean)
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Delegates to getAppVersionUpdate and emits an UpdateBean. getCommonUpdateInfo below is a
     * different request that uses the cache-control form and returns BaseDataListBean.
     */
    @Override
    public Observable<UpdateBean> getForceUpdate(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getAppVersionUpdate(params).map(bean -> bean)
                .compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getCommonUpdateInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getCommonUpdateInfo(OkHttpManager.getCacheControl(), params)
                .map(dataBaseDataListBean -> dataBaseDataListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserShareInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserShareInfo(OkHttpManager.getCacheControl(), params)
                .map(userTipListBean -> userTipListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseTipListBean> getUserTipInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserTipInfo(OkHttpManager.getCacheControl(), params)
                .map(userTipListBean -> userTipListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserTipOldInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserTipOldInfo(OkHttpManager.getCacheControl(), params)
                .map(userTipListBean -> userTipListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
}
