/*
 * Declares two requests for a detail screen: one emits BaseMarketDetailsBase, and the other emits
 * a BaseDataListBean for a scatter chart. As in the other contracts, each Presenter method matches
 * a Model Observable by name, and the View gets the payload through a return method.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketDetailsMoreContract {

    interface Model extends BaseModel {
        //        精选版国债期货实时详情
        Observable<BaseMarketDetailsBase> getDetailsMoreListInfo(Map<String, Object> map);
        //        精选版十年期国开债散点图
        Observable<BaseDataListBean> getAMarketScatterDetailsList(Map<String, Object> map);

    }

    interface View {
        /**
         * 显示错误信息
         *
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

        //        精选版国债期货实时详情
        void returnDetailsMoreListData(BaseMarketDetailsBase data);

        //        精选版十年期国开债散点图
        void returnAMarketScatterDetailsList(BaseDataListBean data);

    }

    /**
     * Both methods return void and take the same Map parameter type as the Model methods they
     * mirror.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        //        精选版国债期货实时详情
        public abstract void getDetailsMoreListInfo(Map<String, Object> map);

        //        精选版十年期国开债散点图
        public abstract void getAMarketScatterDetailsList(Map<String, Object> map);


    }
}
