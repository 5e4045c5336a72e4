/*
 * Declares the MVP contract for push notification settings: one Model call reads the settings and
 * one writes them. Each takes a parameter map, has a Presenter method of the same name and returns
 * its result through its own View callback.
 */
package com.cyvonia.news.ui.mine.contract;

import com.cyvonia.news.bean.PushSettingBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface PushContract {


    interface Model extends BaseModel {
        Observable<PushSettingBean> getPushSet(Map<String, Object> map);
        /**
         * Reading and writing both emit PushSettingBean, so the write response has the same type
         * as the read response.
         */
        Observable<PushSettingBean> setPushSet(Map<String, Object> map);
    }

    interface View {
        void returnGetPushData(PushSettingBean loadingContentBean);
        void returnSetPushData(PushSettingBean loadingContentBean);

        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getPushSet(Map<String, Object> params);
        public abstract void setPushSet(Map<String, Object> params);
    }


}
