/*
 * Serves a bond market screen with nine model requests: chart history, hourly and bar chart lists,
 * the all-compared and bond-compared lists, user tips, getSelectAddOrCancelInfo, current bond data
 * and a more-details list. Each method forwards the caller's map to mModel and subscribes a fresh
 * RxSubscriber registered with mRxManage. That subscriber shows the loading text on start, and on
 * a reply calls the matching mView return method before stopLoading. Apart from
 * getDMarketBondComparedList, these requests use the same model and view method names and reply
 * types as DMarketAllPresenter. No state is kept between calls, so concurrent replies reach the
 * view in arrival order.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.ui.column.contract.DMarketBondContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of DMarketBondContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class DMarketBondPresenter extends DMarketBondContract.Presenter {

    @Override
    public void getMarketChartHistory(Map<String, Object> map) {
        // The history reply is passed on unchanged as a BaseDataListBean.
        mRxManage.add(mModel.getMarketChartHistory(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnMarketChartHistory(data);
                // The view gets the data first, and only then is told that loading has ended.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                // R.string.loading is looked up through mContext each time a subscriber starts.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getDMarketAllComparedList(Map<String, Object> map) {
        // The all-compared list comes as a BaseColumnBean and goes to returnAllComparedList.
        mRxManage.add(mModel.getDMarketAllComparedList(map).subscribe(new RxSubscriber<BaseColumnBean>(mContext, false) {
            @Override
            protected void _onNext(BaseColumnBean data) {
                mView.returnAllComparedList(data);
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

    @Override
    public void getDMarketBondComparedList(Map<String, Object> map) {
        // Unlike the all-compared request, the bond-compared list is a BaseDataListBean delivered
        // to returnDMarketBondComparedList; no counter guards it against overlapping calls.
        mRxManage.add(mModel.getDMarketBondComparedList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnDMarketBondComparedList(data);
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

    @Override
    public void getUserTipInfo(Map<String, Object> map) {
        // Tips arrive as a BaseTipListBean and are passed whole to returnUserTipInfo.
        mRxManage.add(mModel.getUserTipInfo(map).subscribe(new RxSubscriber<BaseTipListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseTipListBean data) {
                mView.returnUserTipInfo(data);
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

    @Override
    public void getSelectAddOrCancelInfo(Map<String, Object> map) {
        // The reply type here is BaseDataStringBean, and the view reads the result from it through
        // returnSelectAddOrCancelInfo.
        mRxManage.add(mModel.getSelectAddOrCancelInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnSelectAddOrCancelInfo(data);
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

    @Override
    public void getDetailsBondNowInfo(Map<String, Object> map) {
        // Current bond data and the more-details list share BaseMarketDetailsBase but report
        // through different view callbacks.
        mRxManage.add(mModel.getDetailsBondNowInfo(map).subscribe(new RxSubscriber<BaseMarketDetailsBase>(mContext, false) {
            @Override
            protected void _onNext(BaseMarketDetailsBase data) {
                mView.returnDetailsBondNowData(data);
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

    @Override
    public void getDetailsMoreListInfo(Map<String, Object> map) {
        // A repeated call does not cancel an earlier one; both subscribers stay with mRxManage and
        // both replies reach the view.
        mRxManage.add(mModel.getDetailsMoreListInfo(map).subscribe(new RxSubscriber<BaseMarketDetailsBase>(mContext, false) {
            @Override
            protected void _onNext(BaseMarketDetailsBase data) {
                mView.returnDetailsMoreListData(data);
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

    @Override
    public void getMarketChartHourList(Map<String, Object> map) {
        // Hourly chart data flows from the model to the view with the same loading steps.
        mRxManage.add(mModel.getMarketChartHourList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnMarketChartHourList(data);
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

    @Override
    public void getMarketChartBarList(Map<String, Object> map) {
        // Bar chart data ends in returnMarketChartBarList, then stopLoading.
        mRxManage.add(mModel.getMarketChartBarList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnMarketChartBarList(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // Only the message string from RxSubscriber is shown; the exception itself is not
                // available in this callback.
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                // super.onStart() keeps the base subscriber's start step ahead of the loading
                // text.
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }
}
