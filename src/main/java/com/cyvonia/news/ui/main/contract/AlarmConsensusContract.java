/*
 * Ties together the view, presenter and model roles for loading alarm tab data and a changed tab
 * list. Both presenter requests take a map of request parameters, and the model methods with the
 * same names return rx Observables whose bean types match the two view callbacks.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface AlarmConsensusContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();


        void returnAlarmTabData(BaseDataListBean baseDataListBean);

        void returnChangeTabList(BaseDataStringBean baseDataStringBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAlarmTabInfo(Map<String, Object> map);

        public abstract void getChangeTabList(Map<String, Object> map);
    }

    interface Model extends BaseModel {

        Observable<BaseDataListBean> getAlarmTabInfo(Map<String, Object> map);

        Observable<BaseDataStringBean> getChangeTabList(Map<String, Object> map);
    }
}
