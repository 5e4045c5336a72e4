/*
 * Declares the seven requests of a market detail screen: two realtime detail requests, hour and
 * bar charts, a history chart, an add-or-cancel selection action and a user tip list. Each request
 * keeps one name across layers: the Model returns an rx Observable, the Presenter has a void
 * method, and the View has a return callback typed to that Observable's element type. Results come
 * in four bean types, so each View callback must accept the exact type its Model method emits.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketDetailsContract {
    /**
     * getDetailsMoreListInfo and getDetailsBondNowInfo both emit BaseMarketDetailsBase, so the
     * type alone does not tell the two results apart; only the callback that receives each one
     * does.
     */
    interface  Model extends BaseModel {
        //        国债期货实时详情
        Observable<BaseMarketDetailsBase> getDetailsMoreListInfo(Map<String, Object> map);
        //        国债期货实时详情数据
        Observable<BaseMarketDetailsBase> getDetailsBondNowInfo(Map<String, Object> map);
        //        分时图
        Observable<BaseDataListBean> getMarketChartHourList(Map<String, Object> map);
        //        国债期货柱形图(新)
        Observable<BaseDataListBean> getMarketChartBarList(Map<String, Object> map);
//        探底回升柱状图
        Observable<BaseDataListBean> getMarketChartHistory(Map<String, Object> map);
//        加自选或者删自选
        Observable<BaseDataStringBean> getSelectAddOrCancelInfo(Map<String, Object> map);
//        用户调查函
        Observable<BaseTipListBean> getUserTipInfo(Map<String, Object> map);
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
        //        国债期货实时详情
        void returnDetailsMoreListData(BaseMarketDetailsBase data);
        //        国债期货实时详情数据
        void returnDetailsBondNowData(BaseMarketDetailsBase data);
        //        分时图
        void returnMarketChartHourList(BaseDataListBean data);

        //        国债期货柱形图(新)
        void returnMarketChartBarList(BaseDataListBean data);
        //        探底回升柱状图
        void returnMarketChartHistory(BaseDataListBean data);
        //        加自选或者删自选
        void returnSelectAddOrCancelInfo(BaseDataStringBean data);
        //        用户调查函
        void returnUserTipInfo(BaseTipListBean data);
    }
    /**
     * getDetailsMoreListInfo also appears in MarketDetailsMoreContract with matching types, as
     * does getMarketChartBarList in MarketDetailsBarChartContract. getSelectAddOrCancelInfo
     * matches MarketSelectSearchContract.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        //        国债期货实时详情
        public abstract void getDetailsMoreListInfo(Map<String, Object> map);
        //        国债期货实时详情数据
        public abstract void getDetailsBondNowInfo(Map<String, Object> map);
        //        分时图
        public abstract void getMarketChartHourList(Map<String, Object> map);
        //        国债期货柱形图(新)
        public abstract void getMarketChartBarList(Map<String, Object> map);
        //        探底回升柱状图
        public abstract void getMarketChartHistory(Map<String, Object> map);
        //        加自选或者删自选
        public abstract void getSelectAddOrCancelInfo(Map<String, Object> map);
        //        用户调查函
        public abstract void getUserTipInfo(Map<String, Object> map);
    }
}
