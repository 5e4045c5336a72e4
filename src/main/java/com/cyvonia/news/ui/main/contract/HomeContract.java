/*
 * Defines the largest home-screen contract, with fifteen requests that cover tabs, banner adverts,
 * user data, tips, share and download links, news flashes, bond lists, subject changes, recent
 * breaches and unread counts. Each presenter method takes a parameter map and has a model method
 * of the same name returning an rx Observable. The Observable's bean type matches the argument of
 * one view callback, for example getMainAdvert yields BaseBannerListBean for returnMainAdvertData.
 * The view also shares showLoading, stopLoading and showErrorTip with the other contracts in this
 * package.
 */
package com.cyvonia.news.ui.main.contract;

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

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface HomeContract {
    /**
     * Besides the three request-state methods, there is one callback per presenter request,
     * fifteen in all, each typed to the bean its model Observable emits.
     */
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnHomeTabData(BaseDataListBean baseDataListBean);

        void returnMainAdvertData(BaseBannerListBean baseBannerListBean);

        void returnUserInfoData(BaseDataListBean baseDataListBean);

        /**
         * Tip data arrives in two shapes: this callback takes BaseTipListBean from getUserTipInfo,
         * while returnUserTipOldInfo takes BaseDataListBean from getUserTipOldInfo.
         */
        void returnUserTipInfo(BaseTipListBean baseTipListBean);

        void returnUserTipOldInfo(BaseDataListBean baseDataListBean);

        void returnAppDownUrl(BaseDataListBean baseDataListBean);

        /**
         * Despite its name, the parameter holds an XingNiuUrlBean, which is the type emitted by
         * getXingNiuInfo.
         */
        void returnXingNiuUrlInfo(XingNiuUrlBean baseDataListBean);

        void returnUserShareData(BaseDataListBean baseDataListBean);

        /**
         * BaseDataStringBean is used here, unlike the list beans of the other tab and user
         * callbacks; it matches getChangeTabList's Observable.
         */
        void returnChangeTabList(BaseDataStringBean baseDataStringBean);

        /**
         * This callback and the four after it each take their own dedicated bean type rather than
         * a shared list bean, so each needs its matching model method's exact type.
         */
        void returnNewsFlashInfo(NewsFlashInfoBean newsFlashInfoBean);

        void returnNewIssuesBondsInfo(NewIssueBondsInfoBean newIssueBondsInfoBean);

        void returnOfferBondsInfo(OfferBondsInfoBean offerBondsInfoBean);

        void returnSubjectChangeInfo(SubjectChangeInfoBean subjectChangeInfoBean);

        void returnRecentBreachInfo(RecentBreachInfoBean recentBreachInfoBean);

        void returnUnreadCountList(BaseDataListBean baseDataListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getHomeTabInfo(Map<String, Object> map);

        public abstract void getMainAdvert(Map<String, Object> map);

        public abstract void getUserInfo(Map<String, Object> map);

        public abstract void getUserTipInfo(Map<String, Object> map);

        public abstract void getUserTipOldInfo(Map<String, Object> map);

        public abstract void getAppDownUrl(Map<String, Object> map);

        public abstract void getXingNiuInfo(Map<String, Object> map);

        public abstract void getUserShareInfo(Map<String, Object> map);

        public abstract void getChangeTabList(Map<String, Object> map);

        public abstract void getNewsFlashInfo(Map<String, Object> map);

        public abstract void getNewIssuesBondsInfo(Map<String, Object> map);

        public abstract void getOfferBondsInfo(Map<String, Object> map);

        public abstract void getSubjectChangeInfo(Map<String, Object> map);

        public abstract void getRecentBreachInfo(Map<String, Object> map);

        public abstract void getUnreadCountList(Map<String, Object> map);
    }

    /**
     * Every model method takes only the parameter map and returns an rx Observable; changing a
     * type argument here also forces a change to the matching view callback's parameter.
     */
    interface Model extends BaseModel {

        Observable<BaseDataListBean> getHomeTabInfo(Map<String, Object> map);

        Observable<BaseBannerListBean> getMainAdvert(Map<String, Object> map);

        Observable<BaseDataListBean> getUserInfo(Map<String, Object> map);

        Observable<BaseTipListBean> getUserTipInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getUserTipOldInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getAppDownUrl(Map<String, Object> map);

        Observable<XingNiuUrlBean> getXingNiuInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getUserShareInfo(Map<String, Object> map);

        Observable<BaseDataStringBean> getChangeTabList(Map<String, Object> map);

        /**
         * NewsFlashInfoBean, NewIssueBondsInfoBean, OfferBondsInfoBean, SubjectChangeInfoBean and
         * RecentBreachInfoBean come from these five methods, one bean type each.
         */
        Observable<NewsFlashInfoBean> getNewsFlashInfo(Map<String, Object> map);

        Observable<NewIssueBondsInfoBean> getNewIssuesBondsInfo(Map<String, Object> map);

        Observable<OfferBondsInfoBean> getOfferBondsInfo(Map<String, Object> map);

        Observable<SubjectChangeInfoBean> getSubjectChangeInfo(Map<String, Object> map);

        Observable<RecentBreachInfoBean> getRecentBreachInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getUnreadCountList(Map<String, Object> map);
    }
}
