/*
 * Declares the MVP contract for the settings screen: one Model call maps a parameter map to an
 * Observable of BaseDataListBean, the Presenter method of the same name takes that map, and
 * returnCommonUpdateData receives the result.
 */
package com.cyvonia.news.ui.mine.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface SettingContract {
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getCommonUpdateInfo(Map<String, Object> map);
    }

    interface View {
        void returnCommonUpdateData(BaseDataListBean baseDataListBean);

        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getCommonUpdateInfo(Map<String, Object> params);
    }


}
