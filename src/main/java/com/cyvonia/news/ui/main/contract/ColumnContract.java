/*
 * Defines the contract for loading a column menu list and a list of unread counts. Presenter and
 * model methods share names and the parameter map, and the model Observables carry
 * BaseDataListBean to the two view callbacks, with showLoading, stopLoading and showErrorTip
 * covering request state.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface ColumnContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnColumnMenuList(BaseDataListBean baseDataListBean);

        void returnUnreadCountList(BaseDataListBean baseDataListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getColumnMenuList(Map<String, Object> map);

        public abstract void getUnreadCountList(Map<String, Object> map);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getColumnMenuList(Map<String, Object> map);

        Observable<BaseDataListBean> getUnreadCountList(Map<String, Object> map);
    }
}
