/*
 * Sends one feedback request with the caller's map through the model. It shows the loading text
 * while the request runs, hands the BaseDataStringBean reply to the view and then calls
 * stopLoading.
 */
package com.cyvonia.news.ui.mine.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.mine.contract.PutQuestionContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of PutQuestionContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class PutQuestionPresenter extends PutQuestionContract.Presenter {

    /**
     * The map is forwarded unchanged, so the view builds every field of the feedback itself.
     */
    @Override
    public void getMineFeedBackInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getMineFeedBackInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnMineFeedBackData(data);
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
