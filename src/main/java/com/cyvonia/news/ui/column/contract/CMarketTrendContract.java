/*
 * Declares the contract for the yield trend screen. Two Model calls take a request map and return
 * rx Observables of BaseDataListBean. Two void Presenter methods share their names, and the View
 * gets each result through a return callback.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//专业评判-收益率走势
public interface CMarketTrendContract {
    //Model 层
    interface Model extends BaseModel {

        /**
         * Config and data results share one bean type, so only the callback names keep them apart.
         */
        rx.Observable<BaseDataListBean> getColumnCMarketTrendConfigList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getColumnCMarketTrendData(Map<String, Object> data);

    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnColumnCMarketTrendConfigList(BaseDataListBean data);
        void returnColumnCMarketTrendData(BaseDataListBean data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getColumnCMarketTrendConfigList(Map<String, Object> data);
        public abstract void getColumnCMarketTrendData(Map<String, Object> data);

    }

}
