/*
 * Declares two requests for editing the selection list: one loads it, and the other saves a
 * drag-reordered order, answered by a BaseDataStringBean. Each Model Observable has a void
 * Presenter method of the same name and a typed View callback.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketSelectEditContract {
    interface  Model extends BaseModel {
        //        自选列表查询
        Observable<BaseDataListBean> getSelectList(Map<String, Object> map);
        //        拖动排序保存
        Observable<BaseDataStringBean> getSelectDragInfo(Map<String, Object> map);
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
        void returnSelectDragInfo(BaseDataStringBean data);
    }
    /**
     * getSelectList here has the same signature as in MarketSelectContract and
     * MarketSelectSearchContract.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSelectList(Map<String, Object> map);
        public abstract void getSelectDragInfo(Map<String, Object> map);

    }
}
