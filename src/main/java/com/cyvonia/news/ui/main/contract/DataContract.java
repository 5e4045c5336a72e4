/*
 * Defines the contract for fetching data and a result list for that data. The two requests return
 * different shapes: getEarlyDataInfo yields BaseEarlyDataListBean and getEarlyDataResultInfo
 * yields BaseDataListBean.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface DataContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        /**
         * This is the only callback here that takes BaseEarlyDataListBean, which is the type
         * emitted by the model's getEarlyDataInfo Observable.
         */
        void returnEarlyData(BaseEarlyDataListBean baseEarlyDataListBean);

        void returnEarlyResultData(BaseDataListBean baseDataListBean);
    }

    abstract class Presenter extends BasePresenter<View, DataContract.Model> {
        public abstract void getEarlyDataInfo(Map<String, Object> map);

        public abstract void getEarlyDataResultInfo(Map<String, Object> map);
    }

    interface Model extends BaseModel {
        Observable<BaseEarlyDataListBean> getEarlyDataInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getEarlyDataResultInfo(Map<String, Object> map);
    }
}
