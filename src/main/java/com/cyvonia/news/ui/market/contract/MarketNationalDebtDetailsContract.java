/*
 * Declares three requests for a debt detail screen, each emitting a different bean type: current
 * values, a list, and chart data. Each Model method has a void Presenter twin of the same name and
 * a View return method typed to its payload.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtListBase;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketNationalDebtDetailsContract {
    /**
     * getDebtDetailDataNowList and getDebtDetailDataList emit distinct bean types, and
     * MarketUSIndexContract reuses the same two types.
     */
    interface  Model extends BaseModel {
        Observable<BaseMarketNationalDebtDetailsBase> getDebtDetailDataNowList(Map<String, Object> map);
        Observable<BaseMarketNationalDebtListBase> getDebtDetailDataList(Map<String, Object> map);
        Observable<BaseDataListBean> getDebtDetailChartDataList(Map<String, Object> map);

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
        /**
         * The parameter types mirror the Model methods one for one.
         */
        void returnDebtDetailDataNowList(BaseMarketNationalDebtDetailsBase data);
        void returnDebtDetailDataList(BaseMarketNationalDebtListBase data);
        void returnDebtDetailChartDataList(BaseDataListBean data);

    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDebtDetailDataNowList(Map<String, Object> map);
        public abstract void getDebtDetailDataList(Map<String, Object> map);
        public abstract void getDebtDetailChartDataList(Map<String, Object> map);

    }
}
