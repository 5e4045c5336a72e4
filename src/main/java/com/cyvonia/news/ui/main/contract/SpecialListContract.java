/*
 * Defines the contract for a special-topic list with separate follow and unfollow requests. The
 * list yields BaseDataListBean, and both follow and unfollow yield BaseDataStringBean. Each
 * request has its own view callback, so the follow and unfollow results are not mixed despite
 * sharing a type.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface SpecialListContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnSpecialListData(BaseDataListBean baseDataListBean);

        void returnSpecialFollowInfo(BaseDataStringBean baseDataStringBean);

        /**
         * Unfollow has its own callback because it shares BaseDataStringBean with the follow
         * result and would otherwise be indistinguishable.
         */
        void returnSpecialUnfollowInfo(BaseDataStringBean baseDataStringBean);
    }

    /**
     * The generic arguments are written fully qualified, but they name the same nested View and
     * Model as the unqualified form used elsewhere.
     */
    abstract class Presenter extends BasePresenter<SpecialListContract.View, SpecialListContract.Model> {
        public abstract void getSpecialListInfo(Map<String, Object> map);

        public abstract void getSpecialFollowInfo(Map<String, Object> map);

        public abstract void getSpecialUnfollowInfo(Map<String, Object> map);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getSpecialListInfo(Map<String, Object> map);

        Observable<BaseDataStringBean> getSpecialFollowInfo(Map<String, Object> map);

        Observable<BaseDataStringBean> getSpecialUnfollowInfo(Map<String, Object> map);
    }
}
