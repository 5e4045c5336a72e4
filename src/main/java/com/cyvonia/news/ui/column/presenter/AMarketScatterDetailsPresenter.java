/*
 * Sends each of the three scatter-details requests to mModel with the caller's map unchanged, and
 * subscribes a fresh RxSubscriber for every call. Each subscriber shows the loading text when it
 * starts, passes the reply to the matching mView return method and then stops loading. The two
 * list requests deliver BaseDataListBean, while the more-list request delivers
 * BaseMarketDetailsBase. No state is kept between calls, so overlapping calls each reach the view
 * in the order their replies arrive.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.ui.column.contract.AMarketScatterDetailsContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of AMarketScatterDetailsContract through the model and hands the reply to the
 * view; errors go to showErrorTip.
 */
public class AMarketScatterDetailsPresenter extends AMarketScatterDetailsContract.Presenter {

    @Override
    public void getAMarketScatterConfigList(Map<String, Object> map) {
        // The Subscription returned by subscribe is handed to mRxManage rather than kept in a
        // field here, and the presenter neither reads nor copies the map.
        mRxManage.add(mModel.getAMarketScatterConfigList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnAMarketScatterConfigList(data);
                // Loading stops only after the view has the data, so the view's handler runs while
                // the loading state still shows.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                // super.onStart() runs first so the base subscriber's start step comes before the
                // loading text is shown.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getAMarketScatterDetailsList(Map<String, Object> map) {
        mRxManage.add(mModel.getAMarketScatterDetailsList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnAMarketScatterDetailsList(data);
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
    public void getDetailsMoreListInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getDetailsMoreListInfo(map).subscribe(new RxSubscriber<BaseMarketDetailsBase>(mContext, false) {
            @Override
            protected void _onNext(BaseMarketDetailsBase data) {
                mView.returnDetailsMoreListData(data);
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
