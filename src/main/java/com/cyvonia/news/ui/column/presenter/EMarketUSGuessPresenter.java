/*
 * Requests the rate observation list from the model and wraps the request in the view's loading
 * indicator. The subscription is kept in mRxManage. Its onStart shows the loading string, and a
 * result goes to the view before loading stops. A failure is passed to the base onError and then
 * loading stops. The presenter's own onStart registers a callback for the "NEWS_LIST_TO_TOP"
 * event.
 */
package com.cyvonia.news.ui.column.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.EMarketUSGuessContract;

import java.util.Map;

import rx.functions.Action1;

//观察机会-预测
public class EMarketUSGuessPresenter extends EMarketUSGuessContract.Presenter {

    @Override
    public void getRateObservationDataList(Map<String, Object> map) {
        mRxManage.add(mModel.getRateObservationDataList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnRateObservationDataList(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Needed because the stopLoading in _onNext is never reached when the request
                // fails.
                mView.stopLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void onStart() {
        super.onStart();
        mRxManage.on("NEWS_LIST_TO_TOP", new Action1<Object>() {
            @Override
            public void call(Object o) {

            }
        });
    }
}
