/*
 * Presenter for the market-trend column with a config-list request and a data request. Each passes
 * its parameter map to mModel and subscribes with an RxSubscriber held by mRxManage. Each shows
 * the localized loading text when its subscription starts. It then either passes the
 * BaseDataListBean to its return view method and stops loading, or sends the error message to
 * showErrorTip. There is no presenter-level onStart override.
 */
package com.cyvonia.news.ui.column.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.CMarketTrendContract;

import java.util.Map;

/**
* @Description  市场走势
**/
public class CMarketTrendPresenter extends CMarketTrendContract.Presenter {

    @Override
    public void getColumnCMarketTrendConfigList(Map<String, Object> parms) {
        mRxManage.add(mModel.getColumnCMarketTrendConfigList(parms).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBeans) {
                mView.returnColumnCMarketTrendConfigList(baseDataListBeans);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // On failure this handler only shows the message; loading is not stopped here.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Called as the subscription begins, before any data or error arrives.
                mView.showLoading(CMarketTrendPresenter.this.mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getColumnCMarketTrendData(Map<String, Object> parms) {
        // This request is independent of the config request: both may be in flight at once, and
        // whichever succeeds first calls stopLoading.
        mRxManage.add(mModel.getColumnCMarketTrendData(parms).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBeans) {
                mView.returnColumnCMarketTrendData(baseDataListBeans);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // Same as the config request: only the message is passed, with no stopLoading.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(CMarketTrendPresenter.this.mContext.getString(R.string.loading));
            }
        }));
    }

}
