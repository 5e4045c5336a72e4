/*
 * MVP contract for three separate requests, each driven by a parameter map: earning-rate config,
 * earning-rate data and earning-rate static app data. Each presenter method has a same-named model
 * method returning an rx Observable and a matching view return callback taking the same bean type.
 * Only the data request uses BaseColumnEmarketBean; the other two use BaseDataListBean. Nothing in
 * the contract orders the three calls, so a view may receive their results in any order.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column_emarket.BaseColumnEmarketBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface EMarketChinaIndexContract {
    interface View {
        void showLoading(String message);
        void stopLoading();
        void showErrorTip(String error);
        void returnEMarketEarningRateConfigList(BaseDataListBean data);
        void returnEMarketEarningRateDataList(BaseColumnEmarketBean data);
        void returnEarningRateStaticDataAppList(BaseDataListBean data);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getEMarketEarningRateConfigList(Map<String,Object> pars);

        Observable<BaseColumnEmarketBean> getEMarketEarningRateDataList(Map<String,Object> pars);

        Observable<BaseDataListBean> getEarningRateStaticDataAppList(Map<String,Object> pars);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getEMarketEarningRateConfigList(Map<String,Object> map);

        public abstract void getEMarketEarningRateDataList(Map<String,Object> map);

        public abstract void getEarningRateStaticDataAppList(Map<String,Object> map);
    }
}
