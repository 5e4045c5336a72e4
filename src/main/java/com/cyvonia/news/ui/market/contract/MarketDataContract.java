/*
 * Groups the signatures for three list requests of a market data screen, each taking a Map and
 * answered with a BaseDataListBean. Model, Presenter and View repeat one name per request. The
 * Presenter method returns void, and the View's return method receives the Observable's payload.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketDataContract {
    interface  Model extends BaseModel {
//        国际市场异动请求
        Observable<BaseDataListBean> getMarketAbnormalListInfo(Map<String, Object> map);
//        获取未读信息个数
        Observable<BaseDataListBean> getUnreadCountList(Map<String, Object> map);
//        国际资金查询
        Observable<BaseDataListBean> getLendingRateListInfo(Map<String, Object> map);
    }
    /**
     * showErrorTip, showLoading and stopLoading recur unchanged in every View of this package,
     * alongside the request-specific return methods.
     */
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
        //        国际市场异动请求
        void returnMarketAbnormalListData(BaseDataListBean data);
//        获取未读信息个数
        void returnUnreadCountList(BaseDataListBean data);
//        国际资金查询
        void returnLendingRateListInfo(BaseDataListBean data);
    }
    /**
     * MarketSelectContract declares getUnreadCountList with the same parameter and result types on
     * all three layers.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        //        国际市场异动请求
        public abstract void getMarketAbnormalListInfo(Map<String, Object> map);
//        获取未读信息个数
        public abstract void getUnreadCountList(Map<String, Object> map);
//        国际资金查询
        public abstract void getLendingRateListInfo(Map<String, Object> map);
    }
}
