/*
 * MVP contract for one table request. getEMarketChinaList on the presenter and the model takes a
 * parameter map. The model returns an rx Observable of BaseDataListObjectBean, which
 * returnEMarketChinaList delivers to the view.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListObjectBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface EMarketChinaTableContract {
    interface View {
        void showLoading(String message);
        void stopLoading();
        void showErrorTip(String error);

        void returnEMarketChinaList(BaseDataListObjectBean data);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListObjectBean> getEMarketChinaList(Map<String,Object> pars);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getEMarketChinaList(Map<String,Object> map);
    }
}
