/*
 * Makes one update-info request through the model. It shows the loading text while it runs, hands
 * the BaseDataListBean reply to the view and then calls stopLoading, and forwards only the message
 * on error.
 */
package com.cyvonia.news.ui.mine.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.mine.contract.SettingContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of SettingContract through the model and hands the reply to the view; errors go
 * to showErrorTip.
 */
public class SettingPresenter extends SettingContract.Presenter {

    /**
     * The map goes to the model unchanged; the reply reaches returnCommonUpdateData before the
     * loading text is hidden.
     */
    @Override
    public void getCommonUpdateInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getCommonUpdateInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnCommonUpdateData(data);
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
