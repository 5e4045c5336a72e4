/*
 * Declares the contract for the balance volatility screen. Five Model calls map a request map to
 * rx Observables. Five void Presenter methods mirror them by name and argument. Results come back
 * to the View only through return callbacks of the same bean types.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataListObjectBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//	余额波动率
public interface CMarketBalanceContract {
    //Model 层
    interface Model extends BaseModel {

        /**
         * Config, same-category, adjusted and same-rating calls all return BaseDataListBean. Type
         * checking alone cannot separate their four View callbacks.
         */
        rx.Observable<BaseDataListBean> getColumnConfigList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getColumnCMarketBalanceSameCategoryList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getColumnCMarketBalanceAdjustedList(Map<String, Object> data);
        /**
         * The compare call is the only one typed to BaseDataListObjectBean. Its View callback,
         * returnColumnCMarketBalanceCompareList, takes that same type.
         */
        rx.Observable<BaseDataListObjectBean> getColumnCMarketBalanceCompareList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getColumnCMarketBalanceSameRatingList(Map<String, Object> data);

    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        /**
         * The loading and error callbacks are shared by all five requests and carry no request
         * identifier.
         */
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnColumnConfigList(BaseDataListBean data);
        void returnColumnCMarketBalanceSameCategoryList(BaseDataListBean data);
        void returnColumnCMarketBalanceAdjustedList(BaseDataListBean data);
        void returnColumnCMarketBalanceCompareList(BaseDataListObjectBean data);
        void returnColumnCMarketBalanceSameRatingList(BaseDataListBean data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getColumnConfigList(Map<String, Object> data);
        public abstract void getColumnCMarketBalanceSameCategoryList(Map<String, Object> data);
        public abstract void getColumnCMarketBalanceAdjustedList(Map<String, Object> data);
        public abstract void getColumnCMarketBalanceCompareList(Map<String, Object> data);
        public abstract void getColumnCMarketBalanceSameRatingList(Map<String, Object> data);
    }

}
