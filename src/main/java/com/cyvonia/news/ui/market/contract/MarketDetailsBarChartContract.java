/*
 * Declares a single bar-chart data request. The Model emits a BaseDataListBean, the Presenter
 * method of the same name returns void, and the View gets the bean via returnMarketChartBarList.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketDetailsBarChartContract {
    interface  Model extends BaseModel {
//        国债期货实时详情数据
        Observable<BaseDataListBean> getMarketChartBarList(Map<String, Object> map);
    }
    interface  View  {
        /**
         * 显示错误信息)
         * @param msg
         */
        void showErrorTip(String msg);
        /**
         * 显示进度条加载
         */
        void showLoading(String title);
        /**
         * 关闭进度条加载
         */
        void stopLoading();
        //        国债期货实时详情
        void returnMarketChartBarList(BaseDataListBean data);

    }
    /**
     * MarketDetailsContract declares getMarketChartBarList with the same signature on all three
     * layers.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
            //        国债期货实时详情数据
            public abstract void getMarketChartBarList(Map<String, Object> map);

    }
}
