/*
 * Defines the contract for a special-topic details list plus a follow request. The list request
 * yields BaseDataListBean and the follow request yields BaseDataStringBean, and each has a
 * matching view callback and a model method of the same name.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface NewsSpecialDetailsContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnSpecialNewsDetailsListData(BaseDataListBean baseDataListBean);

        /**
         * Follow results use BaseDataStringBean, the same type used by the follow callbacks in
         * SearchRecyclerViewContract, SpecialListContract and SpecialRecyclerViewContract.
         */
        void returnSpecialFollowInfo(BaseDataStringBean baseDataStringBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSpecialNewsDetailsList(Map<String, Object> map);

        public abstract void getSpecialFollowInfo(Map<String, Object> map);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getSpecialNewsDetailsList(Map<String, Object> map);

        Observable<BaseDataStringBean> getSpecialFollowInfo(Map<String, Object> map);

    }
}
