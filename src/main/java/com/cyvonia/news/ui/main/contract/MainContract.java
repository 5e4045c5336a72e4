/*
 * Defines the main-screen contract for user info, tips, logout, ad and version-ad windows, forced
 * and common update checks, download and share links, VIP and card status, trade type, and a
 * changed tab list. There are fourteen presenter requests, fourteen model methods and fourteen
 * result callbacks. Each model method returns an rx Observable whose bean type matches one
 * callback. Most presenter and model methods share a name, but the VIP and trade-type pairs are
 * named differently and must be matched by bean type instead.
 */
package com.cyvonia.news.ui.main.contract;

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

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MainContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnUserInfoData(BaseDataListBean baseDataListBean);

        /**
         * The logout result is delivered as a UserVipInfoBean, the type emitted by the model's
         * getLogout.
         */
        void returnLogout(UserVipInfoBean userVipInfoBean);

        void returnUserTipInfo(BaseTipListBean baseTipListBean);

        void returnUserTipOldInfo(BaseDataListBean baseDataListBean);

        /**
         * Two separate window callbacks exist because getAdWindows yields ADWindowsBean while
         * getVersionAdWindows yields VersionAdBean.
         */
        void returnAdWindowsData(ADWindowsBean adWindowsBean);

        void returnVersionAdWindowsData(VersionAdBean versionAdBean);

        /**
         * The forced update uses UpdateBean, while the common update in the next callback uses
         * BaseDataListBean, so the two checks cannot share a handler.
         */
        void returnForceUpdateInfo(UpdateBean updateBean);

        void returnCommonUpdateData(BaseDataListBean baseDataListBean);

        void returnAppDownUrl(BaseDataListBean baseDataListBean);

        void returnUserVipV4Info(UserVipV4Bean userVipV4Bean);

        void returnUserShareData(BaseDataListBean baseDataListBean);

        void returnChangeTabList(BaseDataStringBean baseDataStringBean);

        /**
         * The parameter, despite its name, is a UserTradeBean, emitted by the model's
         * getUserTradeType.
         */
        void returnTradeTypeInfo(UserTradeBean userVipBean);

        void returnUserCardStatusV4Info(UserCardStatusV4Bean userCardStatusV4Bean);


    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getUserInfo(Map<String, Object> map);

        public abstract void getUserTipInfo(Map<String, Object> map);

        public abstract void getUserTipOldInfo(Map<String, Object> map);

        /**
         * Logout is issued like the other requests, with only a parameter map and no separate
         * result channel beyond returnLogout.
         */
        public abstract void getLogout(Map<String, Object> map);

        public abstract void getAdWindows(Map<String, Object> map);

        public abstract void getVersionAdWindows(Map<String, Object> map);

        public abstract void getForceUpdate(Map<String, Object> map);

        public abstract void getCommonUpdateInfo(Map<String, Object> map);

        public abstract void getAppDownUrl(Map<String, Object> map);

        /**
         * The model counterpart is getVipInfoV4, not a method of the same name; it returns
         * UserVipV4Bean for returnUserVipV4Info.
         */
        public abstract void getUserVipInfoV4(Map<String, Object> map);

        public abstract void getUserShareInfo(Map<String, Object> map);

        public abstract void getChangeTabList(Map<String, Object> map);

        /**
         * The model counterpart is getUserTradeType, with the word order swapped; it returns
         * UserTradeBean for returnTradeTypeInfo.
         */
        public abstract void getTradeUserType(Map<String, Object> map);

        public abstract void getUserCardStatusV4(Map<String, Object> map);
    }

    interface Model extends BaseModel {

        Observable<BaseDataListBean> getUserInfo(Map<String, Object> map);

        Observable<BaseTipListBean> getUserTipInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getUserTipOldInfo(Map<String, Object> map);

        Observable<UserVipInfoBean> getLogout(Map<String, Object> map);

        Observable<ADWindowsBean> getAdWindows(Map<String, Object> map);

        Observable<VersionAdBean> getVersionAdWindows(Map<String, Object> map);

        Observable<UpdateBean> getForceUpdate(Map<String, Object> map);

        Observable<BaseDataListBean> getCommonUpdateInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getAppDownUrl(Map<String, Object> map);

        /**
         * This method pairs with the presenter's getUserVipInfoV4, so renaming either one needs
         * the other located by this mapping.
         */
        Observable<UserVipV4Bean> getVipInfoV4(Map<String, Object> map);

        Observable<BaseDataListBean> getUserShareInfo(Map<String, Object> map);

        Observable<BaseDataStringBean> getChangeTabList(Map<String, Object> map);

        /**
         * This method pairs with the presenter's getTradeUserType and feeds returnTradeTypeInfo.
         */
        Observable<UserTradeBean> getUserTradeType(Map<String,Object> map);

        Observable<UserCardStatusV4Bean> getUserCardStatusV4(Map<String, Object> map);


    }
}
