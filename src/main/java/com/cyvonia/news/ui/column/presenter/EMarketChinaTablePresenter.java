/*
 * One request: the caller's map goes to mModel.getEMarketChinaList and the subscription is held in
 * mRxManage. The view shows loading on start and receives the BaseDataListObjectBean reply through
 * returnEMarketChinaList before stopLoading.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListObjectBean;
import com.cyvonia.news.ui.column.contract.EMarketChinaTableContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of EMarketChinaTableContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class EMarketChinaTablePresenter extends EMarketChinaTableContract.Presenter {

    @Override
    public void getEMarketChinaList(Map<String, Object> map) {
        mRxManage.add(mModel.getEMarketChinaList(map).subscribe(new RxSubscriber<BaseDataListObjectBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListObjectBean data) {
                mView.returnEMarketChinaList(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading text is read from resources through mContext, so the presenter's
                // context must be set before this request starts.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }
}
