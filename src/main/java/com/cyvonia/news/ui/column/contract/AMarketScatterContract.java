/*
 * Declares the contract for the institution statistics screen. It pairs six Model calls, each
 * taking a request map and returning an rx Observable, with six void Presenter methods of the same
 * names and arguments. The View gets each outcome through a return callback of the matching bean
 * type, plus shared loading and error callbacks. The config, early-data and news calls appear with
 * identical signatures in the deadline contract.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//市场动态（A-市场行情：分散参与机构统计）
public interface AMarketScatterContract {

    //Model 层
    interface Model extends BaseModel {
        /**
         * The config, issue-record and over-list calls all return BaseDataListBean. The compiler
         * therefore cannot catch a result passed to the wrong one of their three View callbacks.
         */
        rx.Observable<BaseDataListBean> getAMarketScatterConfigList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getAMarketScatterIssueRecordList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getAMarketScatterOverList(Map<String, Object> data);
        /**
         * Early data uses BaseEarlyDataListBean and ends in returnEarlyData. The result variant,
         * getEarlyDataResultInfo, uses a list bean and ends in returnEarlyResultData.
         */
        rx.Observable<BaseEarlyDataListBean> getEarlyDataInfo(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getEarlyDataResultInfo(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getNewsListInfo(Map<String, Object> data);

    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        /**
         * The loading and error callbacks take only display text, so they are not tied to any one
         * of the six requests.
         */
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnAMarketScatterConfigList(BaseDataListBean data);
        void returnAMarketScatterIssueRecordList(BaseDataListBean data);
        void returnAMarketScatterOverList(BaseDataListBean data);
        void returnEarlyData(BaseEarlyDataListBean data);
        void returnEarlyResultData(BaseDataListBean data);
        void returnNewsListData(BaseDataListBean data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAMarketScatterConfigList(Map<String, Object> data);
        public abstract void getAMarketScatterIssueRecordList(Map<String, Object> data);
        public abstract void getAMarketScatterOverList(Map<String, Object> data);
        public abstract void getEarlyDataInfo(Map<String, Object> data);
        public abstract void getEarlyDataResultInfo(Map<String, Object> data);
        public abstract void getNewsListInfo(Map<String, Object> data);

    }
    
}
