/*
 * Declares the contract for the hot topics and institution statistics screen. Three Model calls
 * take a request map and return rx Observables. Three void Presenter methods share their names,
 * and the View receives each result through a return callback.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.HotBean;
import com.cyvonia.news.bean.hot_chart.BaseHotChartDataListBean;

import java.util.List;
import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//市场动态（B-市场行情：热点与机构统计）
public interface BMarketHotContract {
    //Model 层
    interface Model extends BaseModel {

        rx.Observable<BaseHotChartDataListBean> getBMarketHotChartInfo(Map<String, Object> data);
        /**
         * This call returns a raw String, but its View callback takes List<HotBean.InnerList>. A
         * Presenter implementation must therefore turn the string into that list before calling
         * returnBMarketHotConfigList. The chart and list calls pass beans of the same type
         * straight through.
         */
        rx.Observable<String> getBMarketHotConfigList(Map<String, Object> data);
        rx.Observable<BaseDataListBean> getBMarketHotList(Map<String, Object> data);

    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnBMarketHotChartInfo(BaseHotChartDataListBean data);
        void returnBMarketHotConfigList(List<HotBean.InnerList> data);
        void returnBMarketHotList(BaseDataListBean data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getBMarketHotChartInfo(Map<String, Object> data);
        public abstract void getBMarketHotConfigList(Map<String, Object> data);
        public abstract void getBMarketHotList(Map<String, Object> data);

    }

}
