/*
 * Defines the contract for a news details screen with two requests, the details themselves and a
 * collect action. Both model Observables carry BaseDataListBean, so each result needs its own view
 * callback to be told apart.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface NewsDetailsViewContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnNewsDetailsInfoData(BaseDataListBean baseDataListBean);

        /**
         * Receives the collect response, which uses the same BaseDataListBean type as the details
         * response.
         */
        void returnNewsDetailsCollectData(BaseDataListBean baseDataListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getNewsDetailsInfo(Map<String, Object> map);

        public abstract void getNewsDetailsCollectInfo(Map<String, Object> map);
    }

    interface Model extends BaseModel {

        Observable<BaseDataListBean> getNewsDetailsInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getNewsDetailsCollectInfo(Map<String, Object> map);
    }
}
