/*
 * Defines a contract with one request, unread counts: getUnreadCountList takes a parameter map,
 * and its Observable of BaseDataListBean matches returnUnreadCountList.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnUnreadCountList(BaseDataListBean baseDataListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getUnreadCountList(Map<String, Object> map);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getUnreadCountList(Map<String, Object> map);
    }
}
