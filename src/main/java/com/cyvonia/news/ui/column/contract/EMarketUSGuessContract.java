/*
 * MVP contract for one request. getRateObservationDataList on the presenter and the model takes a
 * parameter map. The model returns an rx Observable of BaseDataListBean, which
 * returnRateObservationDataList delivers to the view.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface EMarketUSGuessContract {
    interface View {
        void showLoading(String message);
        void stopLoading();
        void showErrorTip(String error);

        void returnRateObservationDataList(BaseDataListBean data);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getRateObservationDataList(Map<String,Object> pars);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRateObservationDataList(Map<String,Object> map);
    }
}
