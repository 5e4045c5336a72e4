/*
 * Presenter for the rating-and-yield column with two requests, a config list and chart data. Each
 * is routed through mModel and held by mRxManage. Both show the localized loading text when the
 * subscription starts and, on success, pass the BaseDataListBean to their return view method
 * before stopLoading. On failure the config request only calls showErrorTip, while the chart
 * request also calls stopLoading.
 */
package com.cyvonia.news.ui.column.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.CRatingAndYiedContract;

import java.util.Map;

/**
* @Description 评级收益
**/
public class CRatingAndYiedPresenter extends CRatingAndYiedContract.Presenter {

    @Override
    public void getColumnRatingAndYiedConfigList(Map<String, Object> parms) {
        mRxManage.add(mModel.getColumnRatingAndYiedConfigList(parms).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBeans) {
                // The data is delivered before stopLoading, so the view has the result when
                // loading ends.
                mView.returnColumnRatingAndYiedConfigList(baseDataListBeans);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // This path does not end loading, unlike the chart request below.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's onError shows the tip through _onError.
                super.onError(e);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(CRatingAndYiedPresenter.this.mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getColumnRatingAndYieldChartList(Map<String, Object> parms) {
        mRxManage.add(mModel.getColumnRatingAndYieldChartList(parms).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBeans) {
                mView.returnColumnRatingAndYieldChartList(baseDataListBeans);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                // Calling stopLoading here too means a failed chart load clears the loading state
                // just as a successful one does.
                mView.stopLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(CRatingAndYiedPresenter.this.mContext.getString(R.string.loading));
            }
        }));
    }

}
