/*
 * Declares a single list request: the Model's getNewsListInfo emits a BaseDataListBean that the
 * View receives through returnNewsListData.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketDetailsRecyclerViewContract {
    interface  Model extends BaseModel {
        Observable<BaseDataListBean> getNewsListInfo(Map<String, Object> map);
    }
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
        /**
         * This is the only request-specific callback; the other three View methods are the shared
         * error and loading hooks.
         */
        void returnNewsListData(BaseDataListBean data);

    }
    abstract class Presenter extends BasePresenter<View, Model> {
            public abstract void getNewsListInfo(Map<String, Object> map);

    }
}
