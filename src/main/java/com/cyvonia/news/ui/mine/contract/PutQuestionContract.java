/*
 * Declares the MVP contract for submitting feedback: one Model call turns a parameter map into an
 * Observable of BaseDataStringBean, the Presenter method of the same name takes that map, and
 * returnMineFeedBackData receives the result.
 */
package com.cyvonia.news.ui.mine.contract;

import com.cyvonia.news.bean.BaseDataStringBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface PutQuestionContract {
    interface Model extends BaseModel {
        Observable<BaseDataStringBean> getMineFeedBackInfo(Map<String, Object> map);
    }

    interface View {
        void returnMineFeedBackData(BaseDataStringBean baseDataListBean);

        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getMineFeedBackInfo(Map<String, Object> params);
    }

}
