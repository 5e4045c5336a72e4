package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;

/**
 * Declares a single request, the config list, and one data callback besides the shared loading and
 * error methods.
 */
public interface BondInquiryContract {

    //Model 层
    interface Model extends BaseModel {

        rx.Observable<BaseDataListBean> getBondInquiryConfigList(Map<String, Object> data);

    }

    //View 层
    //给 Presenter 反馈获取信息 的回调方法
    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnBondInquiryConfigList(BaseDataListBean data);

    }

    //Presenter 层
    //Presenter 层与 Model 层交互返回数据给 View 层来处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBondInquiryConfigList(Map<String, Object> data);

    }

}
