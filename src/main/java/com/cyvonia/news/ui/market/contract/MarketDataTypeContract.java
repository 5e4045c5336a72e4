/*
 * Declares one table-list request for a market detail screen. The Presenter's void
 * getMarketTableListInfo mirrors the Model's Observable of BaseDataListBean, and the View receives
 * that bean through returnMarketTableListData.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketDataTypeContract {
    interface  Model extends BaseModel {
        //国内债券打开详情表格列表
        Observable<BaseDataListBean> getMarketTableListInfo(Map<String, Object> map);
    }
    /**
     * Besides the result callback, the View must handle the shared error and loading hooks
     * declared in every contract here.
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
        //        国内债券打开详情表格列表
        void returnMarketTableListData(BaseDataListBean data);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        //        国内债券打开详情表格列表
        public abstract void getMarketTableListInfo(Map<String, Object> map);


    }
}
