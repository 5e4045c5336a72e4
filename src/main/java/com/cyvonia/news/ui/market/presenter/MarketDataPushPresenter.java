/*
 * Reads the abnormal-push setting entries and a setting status for the market data push screen.
 * Both methods pass a caller-built map to mModel, add the subscription to mRxManage, and show a
 * loading message when the subscriber starts. Each forwards its result to mView before stopping
 * loading, and failures go to showErrorTip.
 */
package com.cyvonia.news.ui.market.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataArrayBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.market.contract.MarketDataPushContract;

import java.util.Map;

public class MarketDataPushPresenter extends MarketDataPushContract.Presenter {

    /**
     * The settings arrive as a BaseDataArrayBean and are passed on through
     * returnAbnormalSettingListData without any change.
     */
    @Override
    public void getAbnormalSettingInfo(Map<String, Object> stringObjectMap) {
        mRxManage.add(mModel.getAbnormalSettingInfo(stringObjectMap).subscribe(new RxSubscriber<BaseDataArrayBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataArrayBean baseDataArrayBean) {
                mView.returnAbnormalSettingListData(baseDataArrayBean);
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
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * The status reply is a BaseDataStringBean, forwarded to returnAbnormalSettingStatus; this
     * request uses nothing from getAbnormalSettingInfo, so neither must run first.
     */
    @Override
    public void getAbnormalSettingStatus(Map<String, Object> stringObjectMap) {
        mRxManage.add(mModel.getAbnormalSettingStatus(stringObjectMap).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean baseDataStringBean) {
                mView.returnAbnormalSettingStatus(baseDataStringBean);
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
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }
}
