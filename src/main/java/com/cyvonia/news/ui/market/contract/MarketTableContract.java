/*
 * Declares two list requests for a table screen, both emitting BaseDataListBean. The Presenter
 * mirrors the Model by name with void methods, and the View receives each list through its own
 * return callback.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketTableContract {
    interface  Model extends BaseModel {
        //        更多打开详情表格列表
        Observable<BaseDataListBean> getMarketTableMoreListInfo(Map<String, Object> map);
//        全球金融市场实时数据
        Observable<BaseDataListBean> getUsDollarIndexList(Map<String, Object> map);
    }
    /**
     * Because both requests deliver the same bean type, only the callback that is invoked tells
     * the two results apart.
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
        //        更多打开详情表格列表
        void returnMarketTableMoreListData(BaseDataListBean data);
//        全球金融市场实时数据
        void returnUsDollarIndexList(BaseDataListBean data);
    }
    /**
     * getUsDollarIndexList shares its name and types with the one in MarketUSIndexContract.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
                //        更多打开详情表格列表
        public abstract void getMarketTableMoreListInfo(Map<String, Object> map);
//        全球金融市场实时数据
        public abstract void getUsDollarIndexList(Map<String, Object> map);

    }
}
