/*
 * Serves four independent requests for one view: the list itself, recommended entries, an add
 * request and unread counts. Each method forwards its map to the same-named model call and wraps
 * the reply in an RxSubscriber registered with mRxManage. The reply goes to the matching view
 * method, followed by stopLoading. Loading text is shown as each subscription starts and any error
 * goes to showErrorTip, so running several requests at once shows loading several times and stops
 * it at the first reply.
 */
package com.cyvonia.news.ui.market.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.market.contract.MarketSelectContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of MarketSelectContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class MarketSelectPresenter extends MarketSelectContract.Presenter {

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
                // Every request uses the same R.string.loading text, so the view cannot tell from
                // the text which request is loading.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getSelectRecommendList(Map<String, Object> map) {
        // Recommendations come back in the same BaseDataListBean type as getSelectList but land in
        // returnSelectRecommendList, so the view tells them apart only by callback.
        mRxManage.add(mModel.getSelectRecommendList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnSelectRecommendList(data);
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

    @Override
    public void getSelectAddList(Map<String, Object> map) {
        // Unlike the list calls, the add request's reply is a BaseDataStringBean status result.
        mRxManage.add(mModel.getSelectAddList(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnSelectAddList(data);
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

    @Override
    public void getUnreadCountList(Map<String, Object> map) {
        // Like every method here, this one uses mContext in onStart, so the presenter must have
        // its context set before any call.
        mRxManage.add(mModel.getUnreadCountList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnUnreadCountList(data);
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
