/*
 * Declares the contract for the deadline breakdown screen under institution statistics. Six Model
 * calls each take a request map and return an rx Observable. Six void Presenter methods mirror
 * them by name and argument. Since the Presenter methods return nothing, each result travels back
 * only through the View's return callback that takes the same bean type.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//市场动态（A-市场行情:分散参与机构统计：期限剖析）
public interface AMarketDeadlineContract {
    //Model 层
    interface Model extends BaseModel {

        rx.Observable<BaseDataListBean> getAMarketDeadlineChartList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getAMarketDeadlineList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getAMarketScatterConfigList(Map<String, Object> data);
        /**
         * This is the only call typed to BaseEarlyDataListBean, and its result goes to
         * returnEarlyData. getEarlyDataResultInfo returns a list bean, which goes to
         * returnEarlyResultData instead.
         */
        rx.Observable<BaseEarlyDataListBean> getEarlyDataInfo(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getEarlyDataResultInfo(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getNewsListInfo(Map<String, Object> data);

    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        /**
         * showLoading, stopLoading and showErrorTip are shared by all six requests and name none
         * of them. With overlapping requests, the View cannot match a loading or error signal to
         * its call.
         */
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnAMarketDeadlineChartList(BaseDataListBean data);
        void returnAMarketDeadlineList(BaseDataListBean data);
        void returnAMarketScatterConfigList(BaseDataListBean data);
        void returnEarlyData(BaseEarlyDataListBean data);
        void returnEarlyResultData(BaseDataListBean data);
        void returnNewsListData(BaseDataListBean data);
    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAMarketDeadlineChartList(Map<String, Object> data);
        public abstract void getAMarketDeadlineList(Map<String, Object> data);
        public abstract void getAMarketScatterConfigList(Map<String, Object> data);
        public abstract void getEarlyDataInfo(Map<String, Object> data);
        public abstract void getEarlyDataResultInfo(Map<String, Object> data);
        public abstract void getNewsListInfo(Map<String, Object> data);

    }

}
