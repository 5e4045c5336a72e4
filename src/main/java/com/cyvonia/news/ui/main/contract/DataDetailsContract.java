/*
 * Defines a single-request contract: one parameter map goes to getEarlyDataDetailsInfo. The model
 * returns an Observable of BaseDataListBean for returnEarlyDetailsData, and the view's three
 * shared methods report loading and errors.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface DataDetailsContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnEarlyDetailsData(BaseDataListBean baseDataListBean);
    }

    abstract class Presenter extends BasePresenter<View, DataDetailsContract.Model> {
        public abstract void getEarlyDataDetailsInfo(Map<String, Object> map);

    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getEarlyDataDetailsInfo(Map<String, Object> map);

    }
}
