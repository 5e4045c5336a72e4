/*
 * Declares four requests for an index detail screen: exchange rates, latest values, intraday chart
 * data and a right-hand detail list. The Model returns an rx Observable per request, the Presenter
 * has a void method of the same name, and the View has a return callback typed to that payload.
 * Two of the bean types also appear in the debt detail contract, so changes to those beans reach
 * both contracts.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtListBase;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketUSIndexContract {
    /**
     * getExchangeRateDataList and getUsDollarIndexRightList both emit
     * BaseMarketNationalDebtListBase, so their results differ only by the callback that receives
     * them.
     */
    interface  Model extends BaseModel {
        //        美元汇率
        Observable<BaseMarketNationalDebtListBase> getExchangeRateDataList(Map<String, Object> map);
        //        美元指数实时数据
        Observable<BaseMarketNationalDebtDetailsBase> getLatestUsDollarIndexList(Map<String, Object> map);
//        美元指数30s分时数据
        Observable<BaseDataListBean> getUsDollarIndexList(Map<String, Object> map);
//获取美元指数右边详情列表
        Observable<BaseMarketNationalDebtListBase> getUsDollarIndexRightList(Map<String, Object> map);

    }
    interface  View  {
        /**
         * 显示错误信息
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
        void returnExchangeRateDataList(BaseMarketNationalDebtListBase data);
        void returnLatestUsDollarIndexList(BaseMarketNationalDebtDetailsBase data);
        void returnUsDollarIndexList(BaseDataListBean data);
        void returnUsDollarIndexRightList(BaseMarketNationalDebtListBase data);

    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getExchangeRateDataList(Map<String, Object> map);
        public abstract void getLatestUsDollarIndexList(Map<String, Object> map);
        public abstract void getUsDollarIndexList(Map<String, Object> map);
        public abstract void getUsDollarIndexRightList(Map<String, Object> map);

    }
}
