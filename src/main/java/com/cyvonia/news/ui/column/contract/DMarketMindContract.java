/*
 * MVP contract for one list request. The presenter's and model's getMindSearchList each take a
 * parameter map. The model answers with an rx Observable of SearchBaseDataList, and
 * returnDMarketMindList gives that same bean type to the view.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.search.SearchBaseDataList;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface DMarketMindContract {
    interface View {
        void showLoading(String message);
        void stopLoading();
        void showErrorTip(String error);

        void returnDMarketMindList(SearchBaseDataList data);
    }

    interface Model extends BaseModel {
        Observable<SearchBaseDataList> getMindSearchList(Map<String,Object> pars);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMindSearchList(Map<String,Object> map);
    }
}
