/*
 * Defines the contract for a list fed by two requests: flash messages and alarm list entries. Both
 * model Observables carry BaseDataListBean, so the view keeps a separate callback per request to
 * tell the two results apart.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface AlarmRecyclerViewContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnFlashMessagesData(BaseDataListBean baseDataListBean);

        void returnAlarmListData(BaseDataListBean baseDataListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFlashMessages(Map<String, Object> map);

        public abstract void getAlarmListInfo(Map<String, Object> map);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getFlashMessages(Map<String, Object> map);

        Observable<BaseDataListBean> getAlarmListInfo(Map<String, Object> map);
    }
}
