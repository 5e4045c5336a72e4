/*
 * Presenter for the market-balance column with five request methods. Each passes its parameter map
 * to the matching mModel call, subscribes, and adds the subscription to mRxManage. All share one
 * callback order: when the subscription starts they call showLoading with the localized text. On
 * success they call the matching return view method and then stopLoading; on failure they call
 * showErrorTip with the message. Four requests receive a BaseDataListBean, while the compare list
 * receives a BaseDataListObjectBean, so its view callback takes that type. It does not override
 * onStart or register a NEWS_LIST_TO_TOP handler itself.
 */
package com.cyvonia.news.ui.column.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataListObjectBean;
import com.cyvonia.news.ui.column.contract.CMarketBalanceContract;

import java.util.Map;

/**
* @Description  市场平衡
**/
public class CMarketBalancePresenter extends CMarketBalanceContract.Presenter {

    @Override
    public void getColumnCMarketBalanceAdjustedList(Map<String, Object> parms) {
        mRxManage.add(mModel.getColumnCMarketBalanceAdjustedList(parms).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBeans) {
                mView.returnColumnCMarketBalanceAdjustedList(baseDataListBeans);
                // Loading is ended only here on the success path; with several of these requests
                // in flight, the first success calls stopLoading while the others may still be
                // loading.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // The failure path forwards only the message and leaves stopLoading uncalled.
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onStart() {
                super.onStart();
                // This is the inner subscriber's onStart, not the presenter's: it runs as this one
                // subscription begins, so each request shows the loading text again.
                mView.showLoading(CMarketBalancePresenter.this.mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getColumnCMarketBalanceCompareList(Map<String, Object> parms) {
        // The subscriber's type parameter must match what getColumnCMarketBalanceCompareList
        // emits, a BaseDataListObjectBean rather than the list bean used by the other four
        // requests; changing one without the other will not compile.
        mRxManage.add(mModel.getColumnCMarketBalanceCompareList(parms).subscribe(new RxSubscriber<BaseDataListObjectBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListObjectBean baseDataListBeans) {

                // The parameter keeps a list-style name but holds a BaseDataListObjectBean, passed
                // unchanged to the view.
                mView.returnColumnCMarketBalanceCompareList(baseDataListBeans);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(CMarketBalancePresenter.this.mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getColumnCMarketBalanceSameCategoryList(Map<String, Object> parms) {
        // The same-category and same-rating requests differ from the adjusted list only in which
        // model call and view callback they use.
        mRxManage.add(mModel.getColumnCMarketBalanceSameCategoryList(parms).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBeans) {
                mView.returnColumnCMarketBalanceSameCategoryList(baseDataListBeans);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(CMarketBalancePresenter.this.mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getColumnCMarketBalanceSameRatingList(Map<String, Object> parms) {
        mRxManage.add(mModel.getColumnCMarketBalanceSameRatingList(parms).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBeans) {
                mView.returnColumnCMarketBalanceSameRatingList(baseDataListBeans);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(CMarketBalancePresenter.this.mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * This uses the generic getColumnConfigList model call rather than a balance-specific one, and
     * its result goes to returnColumnConfigList.
     */
    @Override
    public void getColumnConfigList(Map<String, Object> parms) {
        mRxManage.add(mModel.getColumnConfigList(parms).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBeans) {
                mView.returnColumnConfigList(baseDataListBeans);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(CMarketBalancePresenter.this.mContext.getString(R.string.loading));
            }
        }));
    }

}
