/*
 * Declares the contract for the yield trend screen by rating. Two Model calls return rx
 * Observables of BaseDataListBean from a request map. Void Presenter methods mirror them by name,
 * and the View receives results through return callbacks.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//收益率走势
public interface CRatingAndYiedContract {

    //Model 层
    interface Model extends BaseModel {

        /**
         * The config names are spelled "Yied" while the chart names are spelled "Yield".
         * Implementations and callers must use each spelling exactly as declared here.
         */
        rx.Observable<BaseDataListBean> getColumnRatingAndYiedConfigList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getColumnRatingAndYieldChartList(Map<String, Object> data);

    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnColumnRatingAndYiedConfigList(BaseDataListBean data);
        void returnColumnRatingAndYieldChartList(BaseDataListBean data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getColumnRatingAndYiedConfigList(Map<String, Object> data);
        public abstract void getColumnRatingAndYieldChartList(Map<String, Object> data);

    }
}
