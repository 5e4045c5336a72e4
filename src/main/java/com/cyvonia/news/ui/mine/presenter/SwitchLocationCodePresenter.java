/*
 * Makes one phone-location request through the model. It shows the loading text while it runs,
 * hands the BaseDataListBean reply to the view and then calls stopLoading, and forwards only the
 * message on error.
 */
package com.cyvonia.news.ui.mine.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.mine.contract.SwitchLocationCodeContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of SwitchLocationCodeContract through the model and hands the reply to the
 * view; errors go to showErrorTip.
 */
public class SwitchLocationCodePresenter extends SwitchLocationCodeContract.Presenter {

    /**
     * The map goes to mModel.getPhoneLocation unchanged; the reply reaches
     * returnPhoneLocationData.
     */
    @Override
    public void getPhoneLocation(Map<String, Object> map) {
        mRxManage.add(mModel.getPhoneLocation(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnPhoneLocationData(data);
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
