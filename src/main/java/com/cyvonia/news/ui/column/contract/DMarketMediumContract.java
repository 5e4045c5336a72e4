/*
 * MVP contract for one DMarketMedium list request. The presenter's and model's
 * getDMarketMediumList each take a request parameter map. The model answers with an rx Observable
 * of BaseColumnBean, and returnDMarketMediumList hands that same bean type to the view.
 */
package com.cyvonia.news.ui.column.contract;

import com.cyvonia.news.bean.column.BaseColumnBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface DMarketMediumContract {
    interface View {
        void showLoading(String message);
        void stopLoading();
        void showErrorTip(String error);

        // 列表数据返回
        void returnDMarketMediumList(BaseColumnBean data);
    }

    interface Model extends BaseModel {
        Observable<BaseColumnBean> getDMarketMediumList(Map<String,Object> pars);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDMarketMediumList(Map<String,Object> map);
    }
}
