/*
 * Declares the MVP contract for choosing a phone location code: one Model call maps a parameter
 * map to an Observable of BaseDataListBean, the Presenter method takes the same map, and
 * returnPhoneLocationData receives the result.
 */
package com.cyvonia.news.ui.mine.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface SwitchLocationCodeContract {

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getPhoneLocation(Map<String, Object> map);
    }

    interface View {
        void returnPhoneLocationData(BaseDataListBean baseDataListBean);

        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getPhoneLocation(Map<String, Object> params);
    }



}
