/*
 * Defines the contract for the full market table screen. The Model turns a request map into rx
 * Observables of column or list beans. The Presenter has one void method with the same name and
 * argument for each of the four Model calls. Because those methods return nothing, results reach
 * the View only through its return callbacks, which take the same bean types.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//市场行情（A-市场动态：市场行情全部）
public interface AMarketAllTableContract {
    //Model 层
    interface Model extends BaseModel {

        /**
         * The all-list and history calls return BaseColumnBean, while the config and more-list
         * calls return BaseDataListBean. The more-list result is handed to
         * returnMarketTableMoreListData, whose name does not mirror getMarketTableMoreListInfo.
         */
        rx.Observable<BaseColumnBean> getAMarketAllList(Map<String, Object> data);
        rx.Observable<BaseColumnBean> getAMarketHistoryList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getColumnAMarketAllConfigList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getMarketTableMoreListInfo(Map<String, Object> data);

    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        /**
         * The loading and error callbacks carry no request identifier. When several requests are
         * running, the View cannot tell which one a loading or error signal belongs to.
         */
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnAMarketAllList(BaseColumnBean data);
        void returnAMarketHistoryList(BaseColumnBean data);
        void returnColumnAMarketAllConfigList(BaseDataListBean data);
        void returnMarketTableMoreListData(BaseDataListBean data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAMarketAllList(Map<String, Object> data);
        public abstract void getAMarketHistoryList(Map<String, Object> data);
        public abstract void getColumnAMarketAllConfigList(Map<String, Object> data);
        public abstract void getMarketTableMoreListInfo(Map<String, Object> data);

    }
    
}
