/*
 * Declares the contract for the institution quote jump screen. Three Model calls each take a
 * request map and return an rx Observable of BaseDataListBean. Three void Presenter methods mirror
 * them by name, and the View gets each result back through its return callback.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//市场动态（B-市场行情：机构报价跳变）
public interface BMarketSkipContract {
    //Model 层
    interface Model extends BaseModel {

        rx.Observable<BaseDataListBean> getBMarketConfigList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getBMarketPriceChangeList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getBMarketYieldChangeList(Map<String, Object> data);

    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        /**
         * All three callbacks take the same bean type, so they differ only by name. A result
         * delivered to the wrong one would still compile.
         */
        void returnBMarketConfigList(BaseDataListBean data);
        void returnBMarketPriceChangeList(BaseDataListBean data);
        void returnBMarketYieldChangeList(BaseDataListBean data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBMarketConfigList(Map<String, Object> data);
        public abstract void getBMarketPriceChangeList(Map<String, Object> data);
        public abstract void getBMarketYieldChangeList(Map<String, Object> data);

    }

}
