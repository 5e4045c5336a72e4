/*
 * Three independent requests share one pattern. Each hands the caller's map to the model method of
 * the same name, adds the subscription to mRxManage and shows loading on start; on a reply it
 * calls the view's matching return callback and then stopLoading. Nothing here orders the calls,
 * so they may be issued in any order or at once, and each ends the view's loading state on its own
 * reply.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column_emarket.BaseColumnEmarketBean;
import com.cyvonia.news.ui.column.contract.EMarketChinaIndexContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of EMarketChinaIndexContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class EMarketChinaIndexPresenter extends EMarketChinaIndexContract.Presenter {

    /**
     * The earning-rate config reply comes as a BaseDataListBean, the same type
     * getEarningRateStaticDataAppList returns, so the two are told apart by the callback that
     * fires, not by the type.
     */
    @Override
    public void getEMarketEarningRateConfigList(Map<String, Object> map) {
        mRxManage.add(mModel.getEMarketEarningRateConfigList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnEMarketEarningRateConfigList(data);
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

    /**
     * Only this request yields a BaseColumnEmarketBean, and it goes to
     * returnEMarketEarningRateDataList.
     */
    @Override
    public void getEMarketEarningRateDataList(Map<String, Object> map) {
        mRxManage.add(mModel.getEMarketEarningRateDataList(map).subscribe(new RxSubscriber<BaseColumnEmarketBean>(mContext, false) {
            @Override
            protected void _onNext(BaseColumnEmarketBean data) {
                mView.returnEMarketEarningRateDataList(data);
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

    /**
     * If this and another request run together, the first reply to arrive calls stopLoading while
     * the other may still be pending.
     */
    @Override
    public void getEarningRateStaticDataAppList(Map<String, Object> map) {
        mRxManage.add(mModel.getEarningRateStaticDataAppList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnEarningRateStaticDataAppList(data);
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
