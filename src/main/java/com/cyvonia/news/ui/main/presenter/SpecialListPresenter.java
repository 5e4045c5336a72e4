/*
 * Serves the special list screen with a list request and a pair of follow and unfollow requests.
 * The list reply is a BaseDataListBean; both follow replies are BaseDataStringBean. Each request
 * shows the loading text in onStart, keeps its subscription in mRxManage, and hands the reply to
 * the view before stopLoading.
 */
package com.cyvonia.news.ui.main.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.main.contract.SpecialListContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of SpecialListContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class SpecialListPresenter extends SpecialListContract.Presenter {

    /**
     * The map goes to mModel.getSpecialListInfo, and the reply goes to returnSpecialListData.
     */
    @Override
    public void getSpecialListInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSpecialListInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnSpecialListData(data);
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
     * Follow and unfollow are separate model calls with separate view callbacks, so the view tells
     * the two results apart by which return method runs.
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
     * The model's getSpecialUnfollowInfo reply reaches returnSpecialUnfollowInfo; nothing here
     * checks whether the item was followed first.
     */
    @Override
    public void getSpecialUnfollowInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSpecialUnfollowInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnSpecialUnfollowInfo(data);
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
