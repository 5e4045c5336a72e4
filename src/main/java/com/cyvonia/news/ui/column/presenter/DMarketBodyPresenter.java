/*
 * Loads a market-body screen: the body list, its detail and detail-send info, a body search and a
 * bond compared search. Each method forwards the caller's map to mModel and subscribes a fresh
 * RxSubscriber registered with mRxManage. That subscriber shows the loading text on start, and on
 * a reply calls the matching mView return method, then stopLoading. Only the compared search
 * shares state across calls: comparedSearchRequests numbers each such request so that a reply
 * overtaken by a later one is dropped.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.ui.column.contract.DMarketBodyContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of DMarketBodyContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class DMarketBodyPresenter extends DMarketBodyContract.Presenter {
    /** Counts the compared-search requests; only the reply to the latest one reaches the view. */
    private int comparedSearchRequests;

    @Override
    public void getDMarketBodyList(Map<String, Object> map) {
        // The body list and both detail requests deliver BaseColumnBean; the two searches deliver
        // BaseDataListBean.
        mRxManage.add(mModel.getDMarketBodyList(map).subscribe(new RxSubscriber<BaseColumnBean>(mContext, false) {
            @Override
            protected void _onNext(BaseColumnBean data) {
                mView.returnDMarketBodyList(data);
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
    public void getDMarketBodyDetailInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getDMarketBodyDetailInfo(map).subscribe(new RxSubscriber<BaseColumnBean>(mContext, false) {
            @Override
            protected void _onNext(BaseColumnBean data) {
                mView.returnDMarketBodyDetailInfo(data);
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
    public void getDMarketBodyDetailSendInfo(Map<String, Object> map) {
        // Detail-send info has its own callback, returnDMarketBodyDetailSendInfo, separate from
        // the detail info reply.
        mRxManage.add(mModel.getDMarketBodyDetailSendInfo(map).subscribe(new RxSubscriber<BaseColumnBean>(mContext, false) {
            @Override
            protected void _onNext(BaseColumnBean data) {
                mView.returnDMarketBodyDetailSendInfo(data);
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
    public void getDMarketBodySearchList(Map<String, Object> map) {
        // This search has no request counter, so replies to overlapping searches all reach the
        // view in arrival order.
        mRxManage.add(mModel.getDMarketBodySearchList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnDMarketBodySearchList(data);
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
    public void getDMarketBondComparedSearchList(Map<String, Object> map) {
        // The number is taken before subscribe, so each call's number is fixed even if its reply
        // comes at once. Example: searches for "a" then "ab" take numbers 1 and 2; if the reply
        // for 1 arrives last, 1 != 2 and that reply is ignored.
        final int request = ++comparedSearchRequests;
        // Only equality is compared, not ordering, so the int wrapping after very many calls does
        // not upset the check.
        mRxManage.add(mModel.getDMarketBondComparedSearchList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                // a reply to an earlier keyword, overtaken by a later request, is dropped
                if (request != comparedSearchRequests) {
                    // A dropped reply also skips stopLoading, so the loading state ends with the
                    // newest reply's own call.
                    return;
                }
                mView.returnDMarketBondComparedSearchList(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // _onError has no counter check, so a failure of an overtaken search still shows
                // its error tip.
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
