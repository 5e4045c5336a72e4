package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

//	行业比较 -- 全部机构数据列表
public interface CMarketAllContract {
    //Model 层
    interface Model extends BaseModel {

        /**
         * A single request; its BaseDataListBean reaches the View only through
         * returnIndustryCompareAllData.
         */
        rx.Observable<BaseDataListBean> getIndustryCompareAllData(Map<String, Object> data);

    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnIndustryCompareAllData(BaseDataListBean data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getIndustryCompareAllData(Map<String, Object> data);

    }
    
}
