/*
 * Fetches the list for the flash news detail screen. The parameter map goes to the model, the
 * subscription is kept in mRxManage, and the BaseDataListBean reply reaches the view once loading
 * starts.
 */
package com.cyvonia.news.ui.main.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.NewsFlashDetailsContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of NewsFlashDetailsContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class NewsFlashDetailsPresenter extends NewsFlashDetailsContract.Presenter {

    /**
     * The reply is passed to returnFlashNewsDetailsListData and then stopLoading is called; on
     * failure only showErrorTip runs.
     */
    @Override
    public void getFlashNewsDetailsList(Map<String, Object> map) {
        mRxManage.add(mModel.getFlashNewsDetailsList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnFlashNewsDetailsListData(data);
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
