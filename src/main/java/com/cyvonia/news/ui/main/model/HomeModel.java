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

import rx.c;

import app.api.OkHttpManager;

/**
 * Home screen model. Every request goes through OkHttpManager.getDefault(1) and ends with the same
 * d and a calls, so a new method should keep that chain to behave like the others.
 */
public class HomeModel implements HomeContract.Model {

    @Override
    public c<BaseBannerListBean> getMainAdvert(Map<String, Object> params) {
        // The lambda returns its argument unchanged, so the emitted bean is the one the service
        // returned.
        return OkHttpManager.getDefault(1).getMainAdvert(OkHttpManager.getCacheControl(), params)
                .d(bannerListBean -> bannerListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataStringBean> getChangeTabList(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getChangeTabList(OkHttpManager.getCacheControl(), params)
                .d(baseDataStringBean -> baseDataStringBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getAppDownUrl(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getAppDownUrl(OkHttpManager.getCacheControl(), params)
                .d(dataBaseDataListBean -> dataBaseDataListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<RecentBreachInfoBean> getRecentBreachInfo(Map<String, Object> params) {
        // These calls pass the literal strings "NETWORK_PUT_READ_CACHE" and "10000" after params,
        // unlike the getCacheControl() methods, where params comes last. Keep that argument order
        // for this group.
        return OkHttpManager.getDefault(1).getRecentBreachInfo(params, "NETWORK_PUT_READ_CACHE", "10000")
                .d(xingNiuUrlBean -> xingNiuUrlBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<OfferBondsInfoBean> getOfferBondsInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getBondOfferIndex(params, "NETWORK_PUT_READ_CACHE", "10000")
                .d(xingNiuUrlBean -> xingNiuUrlBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<NewIssueBondsInfoBean> getNewIssuesBondsInfo(Map<String, Object> params) {
        // The lambda parameter is named xingNiuUrlBean but receives a NewIssueBondsInfoBean. The
        // name does not affect the type that is emitted.
        return OkHttpManager.getDefault(1).getIssueBondFlash(params, "NETWORK_PUT_READ_CACHE", "10000")
                .d(xingNiuUrlBean -> xingNiuUrlBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<SubjectChangeInfoBean> getSubjectChangeInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getBondSubjectIndex(params, "NETWORK_PUT_READ_CACHE", "10000")
                .d(xingNiuUrlBean -> xingNiuUrlBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getHomeTabInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getContentMenu(params, "NETWORK_PUT_READ_CACHE", "10000")
                .d(xingNiuUrlBean -> xingNiuUrlBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<NewsFlashInfoBean> getNewsFlashInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getFlashNewsInfo(params, "NETWORK_PUT_READ_CACHE", "10000")
                .d(xingNiuUrlBean -> xingNiuUrlBean).a(com.jaydenxiao.common.baserx.c.a());
    }
    @Override
    public c<XingNiuUrlBean> getXingNiuInfo(Map<String, Object> params) {
        // getXingNiuInfo passes only params, with neither a getCacheControl() value nor the two
        // cache strings.
        return OkHttpManager.getDefault(1).getXingNiuUrlBean(params)
                .d(xingNiuUrlBean -> xingNiuUrlBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseTipListBean> getUserTipInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserTipInfo(OkHttpManager.getCacheControl(), params)
                .d(userTipListBean -> userTipListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getUserInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserInfo(OkHttpManager.getCacheControl(), params)
                .d(userTipListBean -> userTipListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getUserShareInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserShareInfo(OkHttpManager.getCacheControl(), params)
                .d(userTipListBean -> userTipListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getUserTipOldInfo(Map<String, Object> params) {
        return OkHttpManager.getDefault(1).getUserTipOldInfo(OkHttpManager.getCacheControl(), params)
                .d(userTipListBean -> userTipListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

    @Override
    public c<BaseDataListBean> getUnreadCountList(Map<String, Object> params) {
        // This is the same request as MarketModel.getUnreadCountList, so both must change together
        // if the service signature changes.
        return OkHttpManager.getDefault(1).getUnreadCountList(OkHttpManager.getCacheControl(), params).d(
                unreadCountListBean -> unreadCountListBean).a(com.jaydenxiao.common.baserx.c.a());
    }

}
