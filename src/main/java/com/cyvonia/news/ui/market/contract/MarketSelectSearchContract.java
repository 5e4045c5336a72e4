/*
 * Declares two requests for a search screen over the selection list: loading the list and adding
 * or cancelling an entry. Names and payload types line up across Model, Presenter and View.
 * Because the Presenter methods return void, the View callbacks are the only result path here.
 */
package com.cyvonia.news.ui.market.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface MarketSelectSearchContract {
    interface  Model extends BaseModel {
        //        自选列表查询
        Observable<BaseDataListBean> getSelectList(Map<String, Object> map);
        //        加自选或者删自选
        Observable<BaseDataStringBean> getSelectAddOrCancelInfo(Map<String, Object> map);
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
        /**
         * This receives the same BaseDataStringBean type that the add-or-cancel request of
         * MarketDetailsContract delivers.
         */
        void returnSelectAddOrCancelInfo(BaseDataStringBean data);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSelectList(Map<String, Object> map);
        public abstract void getSelectAddOrCancelInfo(Map<String, Object> map);

    }
}
