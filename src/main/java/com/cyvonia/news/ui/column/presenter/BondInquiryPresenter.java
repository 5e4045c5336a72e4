/*
 * Loads the bond inquiry config list: the caller's map goes to mModel, the loading text shows
 * while the request runs, and the BaseDataListBean reply goes to the view before loading stops.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.BondInquiryContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of BondInquiryContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class BondInquiryPresenter extends BondInquiryContract.Presenter {

    @Override
    public void getBondInquiryConfigList(Map<String, Object> map) {
        // Each call subscribes anew and hands the Subscription to mRxManage; nothing here cancels
        // an earlier call that is still in flight.
        mRxManage.add(mModel.getBondInquiryConfigList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnBondInquiryConfigList(data);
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
