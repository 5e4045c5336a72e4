/*
 * Declares the MVP contract for the user's collection list: the Presenter's single method takes
 * the same parameter map as the Model call, and the BaseDataListBean that call emits is handed to
 * returnMineCollectListData.
 */
package com.cyvonia.news.ui.mine.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface CollectContract {
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getMineCollectInfo(Map<String, Object> map);
    }

    interface View {
        void returnMineCollectListData(BaseDataListBean baseDataListBean);

        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getMineCollectInfo(Map<String, Object> params);
    }


}
