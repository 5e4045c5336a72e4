/*
 * Defines a one-request contract for a flash-news details list: getFlashNewsDetailsList takes a
 * parameter map, and its model Observable of BaseDataListBean matches
 * returnFlashNewsDetailsListData.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface NewsFlashDetailsContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnFlashNewsDetailsListData(BaseDataListBean baseDataListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFlashNewsDetailsList(Map<String, Object> map);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getFlashNewsDetailsList(Map<String, Object> map);
    }
}
