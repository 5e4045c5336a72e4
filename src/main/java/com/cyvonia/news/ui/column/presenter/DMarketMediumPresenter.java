/*
 * Subscribes to mModel.getDMarketMediumList with the caller's map as given and keeps the
 * subscription in mRxManage. The view is told to show loading when the subscription starts, and a
 * BaseColumnBean reply reaches returnDMarketMediumList before stopLoading.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.ui.column.contract.DMarketMediumContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of DMarketMediumContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class DMarketMediumPresenter extends DMarketMediumContract.Presenter {

    @Override
    public void getDMarketMediumList(Map<String, Object> map) {
        mRxManage.add(mModel.getDMarketMediumList(map).subscribe(new RxSubscriber<BaseColumnBean>(mContext, false) {
            @Override
            protected void _onNext(BaseColumnBean data) {
                // The reply is delivered before loading stops, so the view already holds the new
                // data when its indicator is cleared.
                mView.returnDMarketMediumList(data);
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
