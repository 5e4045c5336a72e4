/*
 * Sends the market screen's one request. onStart shows the R.string.loading text, the model's
 * observable is subscribed and tracked in mRxManage, and the BaseDataListBean reply reaches the
 * view before stopLoading.
 */
package com.cyvonia.news.ui.main.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.MarketContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of MarketContract through the model and hands the reply to the view; errors go
 * to showErrorTip.
 */
public class MarketPresenter extends MarketContract.Presenter {

    /**
     * Each call sends the map to mModel.getUnreadCountList, and each repeated call starts its own
     * request, with its own callback to returnUnreadCountList.
     */
    @Override
    public void getUnreadCountList(Map<String, Object> map) {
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
