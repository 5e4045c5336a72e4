/*
 * Defines the splash contract with two requests, common settings and a splash advert. Both model
 * Observables carry BaseDataListBean and are delivered to returnCommonData and
 * returnSplashAdvertData, respectively.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface SplashContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnCommonData(BaseDataListBean baseDataListBean);

        void returnSplashAdvertData(BaseDataListBean baseDataListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSettingCommonInfo(Map<String, Object> map);

        public abstract void getSplashAdvertInfo(Map<String, Object> map);
    }

    interface Model extends BaseModel {

        Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> map);
    }
}
