/*
 * Serves the search screen with five requests: follow, search list, select list, more results, and
 * adding or cancelling a selection. Each one subscribes to the matching model call, adds the
 * subscription to mRxManage, shows the loading text in onStart, and gives the view the reply
 * before stopLoading. Only getSelectAddOrCancelInfo carries extra input: a position that travels
 * to the model and comes back with the reply. Calls share no state, so overlapping requests each
 * produce their own callback.
 */
package com.cyvonia.news.ui.main.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.search.SearchBaseDataList;
import com.cyvonia.news.ui.main.contract.SearchRecyclerViewContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of SearchRecyclerViewContract through the model and hands the reply to the
 * view; errors go to showErrorTip.
 */
public class SearchRecyclerViewPresenter extends SearchRecyclerViewContract.Presenter {

    /**
     * The BaseDataStringBean reply from the model's getSpecialFollowInfo goes to
     * returnSpecialFollowInfo.
     */
    @Override
    public void getSpecialFollowInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSpecialFollowInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnSpecialFollowInfo(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The search result, a BaseDataListBean, is passed to returnSearchListData.
     */
    @Override
    public void getSearchListInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSearchListInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnSearchListData(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The selection list reply reaches returnSelectList.
     */
    @Override
    public void getSelectList(Map<String, Object> map) {
        mRxManage.add(mModel.getSelectList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnSelectList(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The reply type is SearchBaseDataList rather than BaseDataListBean, so
     * returnSearchMoreListData receives a search-specific bean.
     */
    @Override
    public void getSearchMoreListInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSearchMoreListInfo(map).subscribe(new RxSubscriber<SearchBaseDataList>(mContext, false) {
            @Override
            protected void _onNext(SearchBaseDataList data) {
                mView.returnSearchMoreListData(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * pos is passed to the model and also captured by the subscriber, so each reply is paired with
     * the position its own call was given. For example, a call with pos 3 ends in
     * returnSelectAddOrCancelInfo(data, 3), even if a later call with pos 5 is still running.
     */
    @Override
    public void getSelectAddOrCancelInfo(Map<String, Object> map, int pos) {
        mRxManage.add(mModel.getSelectAddOrCancelInfo(map, pos).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                // The view gets the position together with the reply, so the row to update is
                // known without a lookup.
                mView.returnSelectAddOrCancelInfo(data, pos);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }
}
