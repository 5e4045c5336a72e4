/*
 * Declares the MVP contract for the user's sharing page: one Model call loads share information
 * and one loads the share list. Each takes a parameter map, has a Presenter method of the same
 * name and returns its result through its own View callback.
 */
package com.cyvonia.news.ui.mine.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface ShareContract {

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getUserShareInfo(Map<String, Object> map);
        /**
         * Both calls emit BaseDataListBean, so the View keeps the two results apart only by which
         * callback is invoked.
         */
        Observable<BaseDataListBean> getUserShareList(Map<String, Object> map);
    }

    interface View {
        void returnUserShareData(BaseDataListBean baseDataListBean);
        void returnUserShareList(BaseDataListBean baseDataListBean);

        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getUserShareInfo(Map<String, Object> params);
        public abstract void getUserShareList(Map<String, Object> params);

    }
}
