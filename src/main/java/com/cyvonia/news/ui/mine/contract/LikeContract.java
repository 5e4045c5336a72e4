/*
 * Declares the MVP contract for the user's likes: one Model call loads the liked list and another
 * follows an item. Each call takes a parameter map, has a Presenter method of the same name and
 * has its own View return callback.
 */
package com.cyvonia.news.ui.mine.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface LikeContract {
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getMineLikeInfo(Map<String, Object> map);
        /**
         * This call emits BaseDataStringBean and reports through returnSpecialFollowInfo,
         * separately from the list request above.
         */
        Observable<BaseDataStringBean> getSpecialFollowInfo(Map<String, Object> params);
    }

    interface View {
        void returnMineLikeListData(BaseDataListBean baseDataListBean);
        void returnSpecialFollowInfo(BaseDataStringBean baseDataStringBean);

        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getMineLikeInfo(Map<String, Object> params);
        public abstract void getSpecialFollowInfo(Map<String, Object> params);
    }


}
