/*
 * Declares the contract for the full market view. Eight Model calls take a request map and return
 * rx Observables of list, string, column, tip or details beans. Eight void Presenter methods share
 * their names, and the View receives each result through a return callback of the same type.
 * Several callback names do not mirror their request names. The loading and error callbacks are
 * shared across all requests.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//	我-市场行情 全部
public interface DMarketAllContract {

    //Model 层
    interface Model extends BaseModel {

        rx.Observable<BaseDataListBean> getMarketChartHistory(Map<String, Object> data);
        /**
         * This is the only call returning BaseDataStringBean. Its result goes to
         * returnSelectAddOrCancelInfo.
         */
        rx.Observable<BaseDataStringBean> getSelectAddOrCancelInfo(Map<String, Object> data);
        /**
         * The result of this call is delivered to returnAllComparedList, not to a callback named
         * after getDMarketAllComparedList.
         */
        rx.Observable<BaseColumnBean> getDMarketAllComparedList(Map<String, Object> data);
        rx.Observable<BaseTipListBean> getUserTipInfo(Map<String, Object> data);
        /**
         * The bond-now and more-list calls both return BaseMarketDetailsBase. They go to
         * returnDetailsBondNowData and returnDetailsMoreListData, which must not be swapped
         * because the types will not catch it.
         */
        rx.Observable<BaseMarketDetailsBase> getDetailsBondNowInfo(Map<String, Object> data);
        rx.Observable<BaseMarketDetailsBase> getDetailsMoreListInfo(Map<String, Object> data);
        /**
         * History, hour and bar chart calls all return BaseDataListBean, so each must be routed to
         * its own named callback.
         */
        rx.Observable<BaseDataListBean> getMarketChartHourList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getMarketChartBarList(Map<String, Object> data);
    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnMarketChartHistory(BaseDataListBean data);
        void returnSelectAddOrCancelInfo(BaseDataStringBean data);
        void returnAllComparedList(BaseColumnBean data);
        void returnUserTipInfo(BaseTipListBean data);
        void returnDetailsBondNowData(BaseMarketDetailsBase data);
        void returnDetailsMoreListData(BaseMarketDetailsBase data);
        void returnMarketChartHourList(BaseDataListBean data);
        void returnMarketChartBarList(BaseDataListBean data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMarketChartHistory(Map<String, Object> data);
        public abstract void getSelectAddOrCancelInfo(Map<String, Object> data);
        public abstract void getDMarketAllComparedList(Map<String, Object> data);
        public abstract void getUserTipInfo(Map<String, Object> data);
        public abstract void getDetailsBondNowInfo(Map<String, Object> data);
        public abstract void getDetailsMoreListInfo(Map<String, Object> data);
        public abstract void getMarketChartHourList(Map<String, Object> data);
        public abstract void getMarketChartBarList(Map<String, Object> data);
    }

}
