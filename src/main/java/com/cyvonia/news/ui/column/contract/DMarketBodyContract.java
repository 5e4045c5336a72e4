/*
 * Declares the contract for the glossary (專有名詞) screen. Five Model calls take a request map and
 * return rx Observables. Five void Presenter methods mirror them by name and argument. The View
 * gets each result back through a return callback of the same bean type, alongside shared loading
 * and error callbacks.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//专有名词
public interface DMarketBodyContract {

    //Model 层
    interface Model extends BaseModel {

        /**
         * The list, detail and detail-send calls return BaseColumnBean. The two search calls below
         * return BaseDataListBean.
         */
        rx.Observable<BaseColumnBean> getDMarketBodyList(Map<String, Object> data);
        rx.Observable<BaseColumnBean> getDMarketBodyDetailInfo(Map<String, Object> data);
        rx.Observable<BaseColumnBean> getDMarketBodyDetailSendInfo(Map<String, Object> data);
        /**
         * Both search calls share BaseDataListBean, so only their callback names separate the body
         * search results from the bond compared search results.
         */
        rx.Observable<BaseDataListBean> getDMarketBodySearchList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getDMarketBondComparedSearchList(Map<String, Object> data);
    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        /**
         * The loading and error callbacks name no request, so they cannot show which of the five
         * calls is loading or failed.
         */
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnDMarketBodyList(BaseColumnBean data);
        void returnDMarketBodyDetailInfo(BaseColumnBean data);
        void returnDMarketBodyDetailSendInfo(BaseColumnBean data);
        void returnDMarketBodySearchList(BaseDataListBean data);
        void returnDMarketBondComparedSearchList(BaseDataListBean data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDMarketBodyList(Map<String, Object> data);
        public abstract void getDMarketBodyDetailInfo(Map<String, Object> data);
        public abstract void getDMarketBodyDetailSendInfo(Map<String, Object> data);
        public abstract void getDMarketBodySearchList(Map<String, Object> data);
        public abstract void getDMarketBondComparedSearchList(Map<String, Object> data);

    }

}
