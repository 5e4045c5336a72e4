/*
 * Declares the contract for the pledged repo detail screen. Three Model calls take a request map
 * and return rx Observables. Three void Presenter methods mirror them by name. The View receives
 * each result through a return callback of the same type.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//市场动态（A-市场行情:分散参与机构统计：国债质押式回购）
public interface AMarketScatterDetailsContract {
    //Model 层
    interface Model extends BaseModel {

        /**
         * The config and details calls both return BaseDataListBean, so the types alone do not
         * keep their View callbacks apart.
         */
        rx.Observable<BaseDataListBean> getAMarketScatterConfigList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getAMarketScatterDetailsList(Map<String, Object> data);
        /**
         * This is the only call here that returns BaseMarketDetailsBase rather than a list bean.
         * Its result reaches the View through returnDetailsMoreListData.
         */
        rx.Observable<BaseMarketDetailsBase> getDetailsMoreListInfo(Map<String, Object> data);

    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnAMarketScatterConfigList(BaseDataListBean data);
        void returnAMarketScatterDetailsList(BaseDataListBean data);
        void returnDetailsMoreListData(BaseMarketDetailsBase data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAMarketScatterConfigList(Map<String, Object> data);
        public abstract void getAMarketScatterDetailsList(Map<String, Object> data);
        public abstract void getDetailsMoreListInfo(Map<String, Object> data);

    }
    
}
