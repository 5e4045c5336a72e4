/*
 * Serves the special list view with five requests: the column list, the liked list, the news list,
 * follow, and user info. Each passes the parameter map to the model call of the same name and
 * subscribes an RxSubscriber that is added to mRxManage. That subscriber shows the loading text in
 * onStart and hands the reply to one view method before stopLoading. Only the follow request
 * replies with a BaseDataStringBean; the others use BaseDataListBean.
 */
package com.cyvonia.news.ui.main.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.main.contract.SpecialRecyclerViewContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of SpecialRecyclerViewContract through the model and hands the reply to the
 * view; errors go to showErrorTip.
 */
public class SpecialRecyclerViewPresenter extends SpecialRecyclerViewContract.Presenter {

    /**
     * The BaseDataListBean reply from getZhuanLanList is passed to returnZhuanLanData.
     */
    @Override
    public void getZhuanLanList(Map<String, Object> map) {
        mRxManage.add(mModel.getZhuanLanList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnZhuanLanData(data);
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
     * The liked list reply goes to returnMineLikeListData.
     */
    @Override
    public void getMineLikeInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getMineLikeInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnMineLikeListData(data);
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
     * The news list reply reaches returnNewsListData; page or filter values are whatever the
     * caller puts in the map.
     */
    @Override
    public void getNewsListInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getNewsListInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnNewsListData(data);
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
     * The follow reply is a BaseDataStringBean and goes to returnSpecialFollowInfo.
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
     * Same request name as in MainPresenter, but the reply reaches this screen's view through
     * returnUserInfoData.
     */
    @Override
    public void getUserInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getUserInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnUserInfoData(data);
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
