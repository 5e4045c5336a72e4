/*
 * Defines the search contract with five requests: follow, a search list, a select list, a "more"
 * search list and an add-or-cancel select action. Presenter and model methods share names and take
 * a parameter map, and the model's Observable types match the view callbacks. The add-or-cancel
 * request also carries an int position through the presenter, the model and the view callback.
 */
package com.cyvonia.news.ui.main.contract;

import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.search.SearchBaseDataList;

import java.util.Map;

import base.BaseModel;
import base.BasePresenter;
import rx.Observable;

public interface SearchRecyclerViewContract {
    interface View {
        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void returnSearchListData(BaseDataListBean baseDataListBean);

        void returnSpecialFollowInfo(BaseDataStringBean baseDataStringBean);

        void returnSelectList(BaseDataListBean baseDataListBean);

        /**
         * This is the only callback here typed to SearchBaseDataList, which is emitted by
         * getSearchMoreListInfo, while the first search page uses BaseDataListBean.
         */
        void returnSearchMoreListData(SearchBaseDataList searchBaseDataList);

        /**
         * The position is the extra int given to getSelectAddOrCancelInfo, so the response can be
         * tied back to the position chosen when the request was made.
         */
        void returnSelectAddOrCancelInfo(BaseDataStringBean baseDataStringBean, int position);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSpecialFollowInfo(Map<String, Object> map);

        public abstract void getSearchListInfo(Map<String, Object> map);

        public abstract void getSelectList(Map<String, Object> map);

        public abstract void getSearchMoreListInfo(Map<String, Object> map);

        /**
         * pos must reach the model call unchanged, because returnSelectAddOrCancelInfo is the only
         * place the view learns which position the result belongs to.
         */
        public abstract void getSelectAddOrCancelInfo(Map<String, Object> map, int pos);
    }

    interface Model extends BaseModel {
        Observable<BaseDataStringBean> getSpecialFollowInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getSearchListInfo(Map<String, Object> map);

        Observable<BaseDataListBean> getSelectList(Map<String, Object> map);

        Observable<SearchBaseDataList> getSearchMoreListInfo(Map<String, Object> map);

        /**
         * This is the only model method in the package that takes an argument besides the
         * parameter map.
         */
        Observable<BaseDataStringBean> getSelectAddOrCancelInfo(Map<String, Object> map, int pos);
    }
}
