/*
 * Each of the four request methods follows one pattern. The parameter map goes to the model method
 * of the same name, the resulting stream is subscribed with an RxSubscriber, and the subscription
 * is added to the inherited mRxManage. onStart shows the loading text before the request runs, and
 * _onNext passes the reply to the matching return method and then stops loading. The all list and
 * the history list arrive as BaseColumnBean, while the config list and the more-list arrive as
 * BaseDataListBean.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.ui.column.contract.AMarketAllTableContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of AMarketAllTableContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class AMarketAllTablePresenter extends AMarketAllTableContract.Presenter {

    /**
     * The map is passed on unchanged; which parameters it needs is up to the model.
     */
    @Override
    public void getAMarketAllList(Map<String, Object> map) {
        // The subscription is held with the presenter's other requests in the inherited mRxManage.
        mRxManage.add(mModel.getAMarketAllList(map).subscribe(new RxSubscriber<BaseColumnBean>(mContext, false) {
            @Override
            protected void _onNext(BaseColumnBean data) {
                // The view receives the data before stopLoading, so the list is filled while the
                // loading indicator is still up.
                mView.returnAMarketAllList(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // Only the message text reaches the view.
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                // onStart runs at subscribe time, before any reply, so the loading text comes
                // first; super.onStart keeps RxSubscriber's own start step.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * Same flow, reply to returnAMarketHistoryList. Requests are not linked, so a history reply
     * can reach the view before or after an all-list reply sent earlier.
     */
    @Override
    public void getAMarketHistoryList(Map<String, Object> map) {
        mRxManage.add(mModel.getAMarketHistoryList(map).subscribe(new RxSubscriber<BaseColumnBean>(mContext, false) {
            @Override
            protected void _onNext(BaseColumnBean data) {
                mView.returnAMarketHistoryList(data);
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
    public void getColumnAMarketAllConfigList(Map<String, Object> map) {
        // The reply type switches to BaseDataListBean here and goes to
        // returnColumnAMarketAllConfigList.
        mRxManage.add(mModel.getColumnAMarketAllConfigList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnColumnAMarketAllConfigList(data);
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
     * Reply goes to returnMarketTableMoreListData; nothing here merges it with rows already shown.
     */
    @Override
    public void getMarketTableMoreListInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getMarketTableMoreListInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnMarketTableMoreListData(data);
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
