package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.column_atype.BaseColumnTypeBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//市场动态（A-市场行情：市场类型与分布）
public interface AMarketTypeContract {

    //Model 层
    interface Model extends BaseModel {

        /**
         * The only request in this contract, and the only one typed to BaseColumnTypeBean, so the
         * View has a single data callback.
         */
        rx.Observable<BaseColumnTypeBean> getAMarketTypeDistribution(Map<String, Object> data);

    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnAMarketTypeDistribution(BaseColumnTypeBean data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAMarketTypeDistribution(Map<String, Object> data);

    }
    
}
