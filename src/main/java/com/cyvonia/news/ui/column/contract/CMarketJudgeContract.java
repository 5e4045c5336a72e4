/*
 * Declares the contract for the chart views (scatter, bar and similar) on the professional
 * judgement screen. Three Model calls take a request map and return rx Observables of
 * BaseDataListBean. Three void Presenter methods mirror them, and the View receives each result
 * through a return callback.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//专业评判->图表（散点图、柱形图等）
public interface CMarketJudgeContract {
    //Model 层
    interface Model extends BaseModel {

        /**
         * All three calls share BaseDataListBean, so the compiler will not catch results handed to
         * the wrong callback.
         */
        rx.Observable<BaseDataListBean> getColumnCMarketJudgeData(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getCMarketJudgeConfigList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getColumnCMarketJudgeScatterYieldList(Map<String, Object> data);
    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnColumnCMarketJudgeData(BaseDataListBean data);
        void returnCMarketJudgeConfigList(BaseDataListBean data);
        void returnColumnCMarketJudgeScatterYieldList(BaseDataListBean data);
    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The Presenter lists the config call first, unlike the Model, but calls pair by name, not
         * by position.
         */
        public abstract void getCMarketJudgeConfigList(Map<String, Object> data);
        public abstract void getColumnCMarketJudgeData(Map<String, Object> data);
        public abstract void getColumnCMarketJudgeScatterYieldList(Map<String, Object> data);
    }

}
