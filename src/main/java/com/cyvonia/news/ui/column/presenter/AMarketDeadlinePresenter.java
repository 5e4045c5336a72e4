/*
 * Seven request methods share one flow. The parameter map goes to the model method of the same
 * name, the subscription is kept in the inherited mRxManage, onStart shows the loading text, and
 * _onNext hands the reply to the view's matching return method before calling stopLoading. Only
 * getAMarketDeadlineList adds state: it stamps each call with a number from listRequests and drops
 * replies whose number is no longer the latest. getEarlyDataInfo's reply is typed
 * BaseEarlyDataListBean; the other six arrive as BaseDataListBean.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;
import com.cyvonia.news.ui.column.contract.AMarketDeadlineContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of AMarketDeadlineContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class AMarketDeadlinePresenter extends AMarketDeadlineContract.Presenter {

    /** Counts the list requests; only the reply to the latest one reaches the view. */
    private int listRequests;

    /**
     * Chart data for the deadline view; these calls are not numbered, so replies reach
     * returnAMarketDeadlineChartList in arrival order.
     */
    @Override
    public void getAMarketDeadlineChartList(Map<String, Object> map) {
        mRxManage.add(mModel.getAMarketDeadlineChartList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnAMarketDeadlineChartList(data);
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
    public void getAMarketDeadlineList(Map<String, Object> map) {
        // Pre-increment gives this call its own number and makes it the latest. Example: call A
        // gets 1 and call B gets 2; if A's reply arrives after B was sent, 1 != 2 and A's rows are
        // dropped, while B's reply passes with 2 == 2. Only equality is tested, so the int
        // wrapping past its maximum does not upset the check.
        final int request = ++listRequests;
        mRxManage.add(mModel.getAMarketDeadlineList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                // A later list request was sent meanwhile; this reply would replace or join its rows.
                if (request != listRequests) {
                    // A dropped reply also skips stopLoading; the reply of the latest call is the
                    // one that ends loading.
                    return;
                }
                mView.returnAMarketDeadlineList(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // The stamp is checked only in _onNext; every call's error message is shown.
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Every call, stale or not, shows the loading text when it starts.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * Scatter configuration; the reply goes to returnAMarketScatterConfigList.
     */
    @Override
    public void getAMarketScatterConfigList(Map<String, Object> map) {
        mRxManage.add(mModel.getAMarketScatterConfigList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnAMarketScatterConfigList(data);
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
     * Reply goes to returnEarlyData. This call is independent of getEarlyDataResultInfo, so the
     * two replies can arrive in either order.
     */
    @Override
    public void getEarlyDataInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getEarlyDataInfo(map).subscribe(new RxSubscriber<BaseEarlyDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseEarlyDataListBean data) {
                mView.returnEarlyData(data);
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
    public void getEarlyDataResultInfo(Map<String, Object> map) {
        // Reply goes to returnEarlyResultData, with the same loading start and stop as the other
        // calls.
        mRxManage.add(mModel.getEarlyDataResultInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnEarlyResultData(data);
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
     * News list for the view via returnNewsListData. Unlike the deadline list, overlapping calls
     * are not numbered, so every reply is delivered.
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
}
