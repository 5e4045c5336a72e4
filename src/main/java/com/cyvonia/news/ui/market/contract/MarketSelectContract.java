/*
 * Declares four requests for a selection list screen: the selection list, a recommended list, an
 * add action and an unread count. The Model emits Observables, and the Presenter exposes void
 * methods of the same names. The View has one return callback per request, typed to the payload.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketSelectContract {
    interface  Model extends BaseModel {
//        自选列表查询
        Observable<BaseDataListBean> getSelectList(Map<String, Object> map);
//        自选推荐列表查询
        Observable<BaseDataListBean> getSelectRecommendList(Map<String, Object> map);
        //        加自选列表查询
        Observable<BaseDataStringBean> getSelectAddList(Map<String, Object> map);
        /**
         * This has the same name and types as getUnreadCountList in MarketDataContract.
         */
        Observable<BaseDataListBean> getUnreadCountList(Map<String, Object> map);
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
        void returnSelectList(BaseDataListBean data);
        void returnSelectRecommendList(BaseDataListBean data);
        /**
         * Only the add request answers with BaseDataStringBean; the other three callbacks receive
         * BaseDataListBean.
         */
        void returnSelectAddList(BaseDataStringBean data);
        void returnUnreadCountList(BaseDataListBean data);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSelectList(Map<String, Object> map);
        public abstract void getSelectRecommendList(Map<String, Object> map);
        public abstract void getSelectAddList(Map<String, Object> map);
        public abstract void getUnreadCountList(Map<String, Object> map);

    }
}
