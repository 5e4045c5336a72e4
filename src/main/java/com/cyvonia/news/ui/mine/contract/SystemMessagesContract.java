/*
 * Declares the MVP contract for system messages and abnormal-push settings. Four Model calls each
 * take a parameter map and return an Observable of a response bean, and the Presenter declares
 * four methods that take the same maps. Each result reaches the View through its own return
 * callback typed to the emitted bean. Loading and error display go through the shared status
 * methods.
 */
package com.cyvonia.news.ui.mine.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface SystemMessagesContract {

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getMineSystemMesagesInfo(Map<String, Object> map);
        Observable<BaseDataListBean> getMineSystemMesagesYDInfo(Map<String, Object> map);
        Observable<BaseDataListBean> getAbnormalPushSettingList(Map<String, Object> map);
        /**
         * Only this call emits the string bean. It goes to returnChangeAbnormalPushSettingData,
         * while each of the three list requests has its own list callback.
         */
        Observable<BaseDataStringBean> getChangeAbnormalPushSettingInfo(Map<String, Object> map);
    }

    interface View {
        void returnMineSystemMessagesListData(BaseDataListBean baseDataListBean);
        void returnMineSystemMessagesYDListData(BaseDataListBean baseDataListBean);
        void returnAbnormalPushSettingList(BaseDataListBean baseDataListBean);
        void returnChangeAbnormalPushSettingData(BaseDataStringBean baseDataListBean);

        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getMineSystemMesagesInfo(Map<String, Object> params);
        public abstract void getMineSystemMessageYDInfo(Map<String, Object> params);
        public abstract void getAbnormalPushSettingList(Map<String, Object> params);
        public abstract void getChangeAbnormalPushSettingInfo(Map<String, Object> params);
    }




}
