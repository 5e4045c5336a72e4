/*
 * Defines a one-request contract for a news list: getNewsListInfo takes a parameter map, and the
 * model's Observable of BaseDataListBean matches returnNewsListData.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface HomeRecyclerViewContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnNewsListData(BaseDataListBean baseDataListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getNewsListInfo(Map<String, Object> map);

    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getNewsListInfo(Map<String, Object> map);
    }
}
