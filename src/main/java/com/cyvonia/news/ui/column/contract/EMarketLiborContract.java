/*
 * MVP contract for three requests: lending-rate data, lending-rate static data and market chart
 * history. Each takes a parameter map and has a same-named model method returning an rx Observable
 * of BaseDataListBean. Because all three results share that bean type, only the return callback's
 * name tells the view which request a result answers.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface EMarketLiborContract {
    interface View {
        void showLoading(String message);
        void stopLoading();
        void showErrorTip(String error);
        void returnLendingRateDataList(BaseDataListBean data);
        void returnLendingRateStaticDataList(BaseDataListBean data);
        void returnMarketChartHistory(BaseDataListBean data);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getLendingRateDataList(Map<String,Object> pars);

        Observable<BaseDataListBean> getLendingRateStaticDataList(Map<String,Object> pars);
        Observable<BaseDataListBean> getMarketChartHistory(Map<String,Object> pars);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLendingRateDataList(Map<String,Object> map);

        public abstract void getLendingRateStaticDataList(Map<String,Object> map);
        public abstract void getMarketChartHistory(Map<String,Object> map);
    }
}
