/*
 * Implements the home screen's data-access contract by turning each request into a call on the API
 * object from OkHttpManager.getDefault(1) and returning the resulting rx Observable. Each method
 * follows the same chain: the caller's params map goes to one API method, map passes each emitted
 * bean on unchanged, and compose applies RxSchedulers.io_main(). The map and compose operators do
 * nothing until the caller subscribes. The class has no fields, so calls share no state and can
 * come in any order. The methods differ only in which API method they call and in which extra
 * arguments go alongside params.
 */
package com.cyvonia.news.ui.main.model;

import com.cyvonia.news.bean.BaseBannerListBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.NewIssueBondsInfoBean;
import com.cyvonia.news.bean.NewsFlashInfoBean;
import com.cyvonia.news.bean.OfferBondsInfoBean;
import com.cyvonia.news.bean.RecentBreachInfoBean;
import com.cyvonia.news.bean.SubjectChangeInfoBean;
import com.cyvonia.news.bean.XingNiuUrlBean;
import com.cyvonia.news.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Observable;

import app.api.OkHttpManager;

public class HomeModel implements HomeContract.Model {

    /**
     * Fetches the banner list by passing OkHttpManager.getCacheControl() first and params second.
     * Most methods here use this form and call getCacheControl() afresh each time, so changing
     * that method affects all of them.
     */
    @Override
    public Observable<BaseBannerListBean> getMainAdvert(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getMainAdvert(OkHttpManager.getCacheControl(), params)
                .map(bannerListBean -> bannerListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Same request as MainModel.getChangeTabList and, like getAppDownUrl below, duplicated there,
     * so a change to either request may need to be made in both classes.
     */
    @Override
    public Observable<BaseDataStringBean> getChangeTabList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getChangeTabList(OkHttpManager.getCacheControl(), params)
                .map(baseDataStringBean -> baseDataStringBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getAppDownUrl(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getAppDownUrl(OkHttpManager.getCacheControl(), params)
                .map(dataBaseDataListBean -> dataBaseDataListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * This method and the five after it use a different form: params first, then the literal
     * strings "NETWORK_PUT_READ_CACHE" and "10000", the same pair each time. Keep that argument
     * order when adding a request of this kind.
     */
    @Override
    public Observable<RecentBreachInfoBean> getRecentBreachInfo(Map<String, Object> params) {
        // The identity map emits each item exactly as received, so the element type is whatever
        // getRecentBreachInfo declares, whatever the lambda parameter is called.
        return OkHttpManager.getDefault(1).getRecentBreachInfo(params, "NETWORK_PUT_READ_CACHE", "10000")
                .map(xingNiuUrlBean -> xingNiuUrlBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Delegates to the API's getBondOfferIndex rather than a method with a matching name, so
     * search for that name when tracing this request.
     */
    @Override
    public Observable<OfferBondsInfoBean> getOfferBondsInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getBondOfferIndex(params, "NETWORK_PUT_READ_CACHE", "10000")
                .map(xingNiuUrlBean -> xingNiuUrlBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Delegates to getIssueBondFlash, again under a different name from this method.
     */
    @Override
    public Observable<NewIssueBondsInfoBean> getNewIssuesBondsInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getIssueBondFlash(params, "NETWORK_PUT_READ_CACHE", "10000")
                .map(xingNiuUrlBean -> xingNiuUrlBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Delegates to getBondSubjectIndex and emits a SubjectChangeInfoBean.
     */
    @Override
    public Observable<SubjectChangeInfoBean> getSubjectChangeInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getBondSubjectIndex(params, "NETWORK_PUT_READ_CACHE", "10000")
                .map(xingNiuUrlBean -> xingNiuUrlBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Reads the tabs through getContentMenu and returns the generic BaseDataListBean rather than a
     * dedicated bean.
     */
    @Override
    public Observable<BaseDataListBean> getHomeTabInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getContentMenu(params, "NETWORK_PUT_READ_CACHE", "10000")
                .map(xingNiuUrlBean -> xingNiuUrlBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Delegates to getFlashNewsInfo, the last method to use the literal string pair.
     */
    @Override
    public Observable<NewsFlashInfoBean> getNewsFlashInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getFlashNewsInfo(params, "NETWORK_PUT_READ_CACHE", "10000")
                .map(xingNiuUrlBean -> xingNiuUrlBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }
    /**
     * Sends params alone to getXingNiuUrlBean, with neither cache control nor the string pair.
     */
    @Override
    public Observable<XingNiuUrlBean> getXingNiuInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getXingNiuUrlBean(params)
                .map(xingNiuUrlBean -> xingNiuUrlBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * The remaining methods return to the getCacheControl() plus params form. Among them, only
     * this one emits a BaseTipListBean instead of a BaseDataListBean.
     */
    @Override
    public Observable<BaseTipListBean> getUserTipInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserTipInfo(OkHttpManager.getCacheControl(), params)
                .map(userTipListBean -> userTipListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * getUserInfo, getUserShareInfo, getUserTipInfo and getUserTipOldInfo make exactly the same
     * calls as the methods of the same names in MainModel.
     */
    @Override
    public Observable<BaseDataListBean> getUserInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserInfo(OkHttpManager.getCacheControl(), params)
                .map(userTipListBean -> userTipListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserShareInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserShareInfo(OkHttpManager.getCacheControl(), params)
                .map(userTipListBean -> userTipListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserTipOldInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserTipOldInfo(OkHttpManager.getCacheControl(), params)
                .map(userTipListBean -> userTipListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

    /**
     * Same call as MarketModel.getUnreadCountList.
     */
    @Override
    public Observable<BaseDataListBean> getUnreadCountList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUnreadCountList(OkHttpManager.getCacheControl(), params).map(
                unreadCountListBean -> unreadCountListBean).compose(com.jaydenxiao.common.baserx.RxSchedulers.io_main());
    }

}
