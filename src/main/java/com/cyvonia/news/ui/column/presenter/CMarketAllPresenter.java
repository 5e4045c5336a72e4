/*
 * Presenter for the all-market column with a single request. getIndustryCompareAllData gets a
 * BaseDataListBean through mModel and shows the localized loading text on subscribe. It then
 * passes the result to returnIndustryCompareAllData followed by stopLoading, or passes an error
 * message to showErrorTip. The subscription is held by mRxManage, and onStart registers an empty
 * NEWS_LIST_TO_TOP handler after the base start.
 */
package com.cyvonia.news.ui.column.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.CMarketAllContract;

import java.util.Map;

import rx.functions.Action1;

/**
* @Description  全市场
**/
public class CMarketAllPresenter extends CMarketAllContract.Presenter  {

    @Override
    public void getIndustryCompareAllData(Map<String, Object> parms) {
        mRxManage.add(mModel.getIndustryCompareAllData(parms).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBeans) {
                mView.returnIndustryCompareAllData(baseDataListBeans);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // Only the message reaches the view on failure; this handler does not call
                // stopLoading.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(CMarketAllPresenter.this.mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * 重载此方法,不做数据刷新
     */
    @Override
    public void onStart() {
        super.onStart();
        // The empty body consumes the event without triggering any request.
        mRxManage.on("NEWS_LIST_TO_TOP",new Action1<Object>() {
            @Override
            public void call(Object o) {
            }
        });
    }

}
