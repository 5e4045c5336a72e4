/*
 * Defines the contract for a list view that draws on five requests: a column list, liked items, a
 * news list, a follow action and user info. Each presenter method has a model method of the same
 * name that takes a parameter map and returns an rx Observable. Four of the requests yield
 * BaseDataListBean and the follow request yields BaseDataStringBean, each with its own view
 * callback.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface SpecialRecyclerViewContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        /**
         * This callback and the two after it share BaseDataListBean, so the separate callback is
         * the only thing that tells a column list result from a liked-items or news-list result.
         */
        void returnZhuanLanData(BaseDataListBean baseDataListBean);

        void returnMineLikeListData(BaseDataListBean baseDataListBean);

        void returnNewsListData(BaseDataListBean baseDataListBean);

        /**
         * Follow is the only request here whose result is a BaseDataStringBean.
         */
        void returnSpecialFollowInfo(BaseDataStringBean baseDataStringBean);

        /**
         * User info is fetched through this contract as well as through HomeContract and
         * MainContract, each with its own callback.
         */
        void returnUserInfoData(BaseDataListBean baseDataListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getZhuanLanList(Map<String, Object> map);

        public abstract void getMineLikeInfo(Map<String, Object> map);

        public abstract void getNewsListInfo(Map<String, Object> map);

        public abstract void getSpecialFollowInfo(Map<String, Object> map);

        /**
         * The user info request pairs with the model's getUserInfo and the view's
         * returnUserInfoData.
         */
        public abstract void getUserInfo(Map<String, Object> map);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getZhuanLanList(Map<String, Object> map);

        Observable<BaseDataListBean> getMineLikeInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getNewsListInfo(Map<String, Object> map);

        Observable<BaseDataStringBean> getSpecialFollowInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getUserInfo(Map<String, Object> map);

    }
}
