/*
 * Presenter for the market-judge column with three requests. Each passes its parameter map to the
 * matching mModel call, subscribes with an RxSubscriber whose callbacks drive mView, and adds the
 * subscription to mRxManage. Every request follows one order: when the subscription starts it
 * calls showLoading with the localized loading text. On success it calls the matching return view
 * method and then stopLoading; on failure it calls showErrorTip with the message. The presenter's
 * own onStart subscribes a no-op handler to the NEWS_LIST_TO_TOP event through the same mRxManage.
 */
package com.cyvonia.news.ui.column.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.CMarketJudgeContract;

import java.util.Map;

import rx.functions.Action1;

/**
* @Description  市场判断
**/
public class CAMarketJudgePresenter extends CMarketJudgeContract.Presenter {

    @Override
    public void getCMarketJudgeConfigList(Map<String, Object> parms) {
        mRxManage.add(mModel.getCMarketJudgeConfigList(parms).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBeans) {
                // The view gets the result before stopLoading is called, and this is the only
                // place in the request where loading is ended.
                mView.returnCMarketJudgeConfigList(baseDataListBeans);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // The failure path forwards only the message string to the view and does not call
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
                // This runs from the subscriber's onStart, which RxJava calls as the subscription
                // begins and before the model's Observable emits, so the loading text always comes
                // before any result or error callback.
                mView.showLoading(CAMarketJudgePresenter.this.mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getColumnCMarketJudgeData(Map<String, Object> parms) {
        mRxManage.add(mModel.getColumnCMarketJudgeData(parms).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBeans) {
                mView.returnColumnCMarketJudgeData(baseDataListBeans);
                // Each request shows and stops loading on its own, so with several in flight the
                // first success calls stopLoading while the others may still be pending.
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
                mView.showLoading(CAMarketJudgePresenter.this.mContext.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getColumnCMarketJudgeScatterYieldList(Map<String, Object> parms) {
        mRxManage.add(mModel.getColumnCMarketJudgeScatterYieldList(parms).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean baseDataListBeans) {
                mView.returnColumnCMarketJudgeScatterYieldList(baseDataListBeans);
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
                mView.showLoading(CAMarketJudgePresenter.this.mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * 重载此方法,不做数据刷新
     */
    @Override
    public void onStart() {
        super.onStart();
        // super.onStart runs first, then this registers an Action1 with an empty body, so events
        // under this key are received but start no request and change no view state.
        mRxManage.on("NEWS_LIST_TO_TOP",new Action1<Object>() {
            @Override
            public void call(Object o) {
               //nothing to do
            }
        });
    }

}
