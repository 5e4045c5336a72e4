/*
 * MVP contract for two requests, each taking a parameter map. getLevelDataList yields an
 * InvestLevelBean and getSubjectChangeList yields a SubjectChangeListBean, each as an rx
 * Observable from the model. Each result has its own view return callback typed to that bean, so
 * the two results cannot be mixed up.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.column.InvestLevelBean;
import com.cyvonia.news.bean.column.SubjectChangeListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface SubjectChangeContract {
    interface View {
        void showLoading(String message);
        void stopLoading();
        void showErrorTip(String error);

        void returnLevelDataList(InvestLevelBean data);

        void returnSubjectChangeList(SubjectChangeListBean data);
    }

    interface Model extends BaseModel {
        Observable<InvestLevelBean> getLevelDataList(Map<String,Object> pars);

        Observable<SubjectChangeListBean> getSubjectChangeList(Map<String,Object> pars);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLevelDataList(Map<String,Object> map);

        public abstract void getSubjectChangeList(Map<String,Object> map);
    }
}
