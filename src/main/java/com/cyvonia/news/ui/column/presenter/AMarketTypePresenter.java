/*
 * Sends the caller's map to mModel for the type distribution, shows the loading text while the
 * single request runs, and gives the BaseColumnTypeBean reply to the view before stopping loading.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.column_atype.BaseColumnTypeBean;
import com.cyvonia.news.ui.column.contract.AMarketTypeContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of AMarketTypeContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class AMarketTypePresenter extends AMarketTypeContract.Presenter {

    @Override
    public void getAMarketTypeDistribution(Map<String, Object> map) {
        // A new subscriber is made on every call and kept by mRxManage; repeated calls are not
        // merged, so each reply reaches the view.
        mRxManage.add(mModel.getAMarketTypeDistribution(map).subscribe(new RxSubscriber<BaseColumnTypeBean>(mContext, false) {
            @Override
            protected void _onNext(BaseColumnTypeBean data) {
                mView.returnAMarketTypeDistribution(data);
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
