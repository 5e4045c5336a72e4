/*
 * Feeds the scatter screen from six model requests: config list, issue records, the over list,
 * early data, early results and a news list. Each method forwards the caller's map to mModel,
 * subscribes a fresh RxSubscriber and registers it with mRxManage. That subscriber shows the
 * loading text on start, passes the reply to its own mView return method, then stops loading. Only
 * getEarlyDataInfo delivers a BaseEarlyDataListBean; the rest deliver BaseDataListBean. Calls
 * share no state, so several can be in flight at once and each reply reaches the view
 * independently.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;
import com.cyvonia.news.ui.column.contract.AMarketScatterContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of AMarketScatterContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class AMarketScatterPresenter extends AMarketScatterContract.Presenter {

    @Override
    public void getAMarketScatterConfigList(Map<String, Object> map) {
        // The map goes to the model as given; the presenter does not build or check its
        // parameters.
        mRxManage.add(mModel.getAMarketScatterConfigList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnAMarketScatterConfigList(data);
                // stopLoading follows the hand-off, so the view has the new config before the
                // loading state ends.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Shown when the subscription starts, before any reply, using R.string.loading
                // looked up through mContext.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getAMarketScatterIssueRecordList(Map<String, Object> map) {
        mRxManage.add(mModel.getAMarketScatterIssueRecordList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnAMarketScatterIssueRecordList(data);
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
    public void getAMarketScatterOverList(Map<String, Object> map) {
        // Same flow as the config request; only the model call and the view callback differ.
        mRxManage.add(mModel.getAMarketScatterOverList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnAMarketScatterOverList(data);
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
    public void getEarlyDataInfo(Map<String, Object> map) {
        // The subscriber's type parameter has to match what mModel.getEarlyDataInfo emits: here a
        // BaseEarlyDataListBean rather than the BaseDataListBean used elsewhere in this class.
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
        // Early results come back as a plain BaseDataListBean and go to returnEarlyResultData, a
        // separate callback from returnEarlyData.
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

    @Override
    public void getNewsListInfo(Map<String, Object> map) {
        // Loads the news list with the same loading, hand-off and error steps as the other
        // requests.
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
