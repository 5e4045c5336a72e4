/*
 * Declares the contract for the bond comparison screen. Nine Model calls take a request map and
 * return rx Observables. Nine void Presenter methods share their names, and the View gets each
 * result through a return callback of the same bean type. Eight of the calls have the same names
 * and types as the full market view contract. The bond compared list is the one addition.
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

//债券比较
public interface DMarketBondContract {

    //Model 层
    interface Model extends BaseModel {

        rx.Observable<BaseDataListBean> getMarketChartHistory(Map<String, Object> data);
        rx.Observable<BaseTipListBean> getUserTipInfo(Map<String, Object> data);
        rx.Observable<BaseDataStringBean> getSelectAddOrCancelInfo(Map<String, Object> data);
        /**
         * The all-compared result is delivered to returnAllComparedList, whose name differs from
         * this request's name.
         */
        rx.Observable<BaseColumnBean> getDMarketAllComparedList(Map<String, Object> data);
        /**
         * This call returns a plain list bean, unlike the column bean from
         * getDMarketAllComparedList. Its result goes to returnDMarketBondComparedList.
         */
        rx.Observable<BaseDataListBean> getDMarketBondComparedList(Map<String, Object> data);
        /**
         * The bond-now and more-list calls share BaseMarketDetailsBase. Their callbacks,
         * returnDetailsBondNowData and returnDetailsMoreListData, can be swapped without a compile
         * error.
         */
        rx.Observable<BaseMarketDetailsBase> getDetailsBondNowInfo(Map<String, Object> data);
        rx.Observable<BaseMarketDetailsBase> getDetailsMoreListInfo(Map<String, Object> data);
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
        void returnUserTipInfo(BaseTipListBean data);
        void returnSelectAddOrCancelInfo(BaseDataStringBean data);
        void returnAllComparedList(BaseColumnBean data);
        void returnDMarketBondComparedList(BaseDataListBean data);
        void returnDetailsBondNowData(BaseMarketDetailsBase data);
        void returnDetailsMoreListData(BaseMarketDetailsBase data);
        void returnMarketChartHourList(BaseDataListBean data);
        void returnMarketChartBarList(BaseDataListBean data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The Presenter declares its methods in a different order from the Model. Calls pair by
         * name, so the order has no effect.
         */
        public abstract void getMarketChartHistory(Map<String, Object> data);
        public abstract void getDMarketAllComparedList(Map<String, Object> data);
        public abstract void getDMarketBondComparedList(Map<String, Object> data);
        public abstract void getUserTipInfo(Map<String, Object> data);
        public abstract void getSelectAddOrCancelInfo(Map<String, Object> data);
        public abstract void getDetailsBondNowInfo(Map<String, Object> data);
        public abstract void getDetailsMoreListInfo(Map<String, Object> data);
        public abstract void getMarketChartHourList(Map<String, Object> data);
        public abstract void getMarketChartBarList(Map<String, Object> data);
    }

}
