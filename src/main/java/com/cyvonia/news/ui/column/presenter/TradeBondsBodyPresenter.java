/*
 * Runs the trade bond search through the model and hands the result list to the view. The
 * subscription is stored in mRxManage, and the loading string is shown when it starts. The result
 * bean is delivered before loading stops. A failure goes to the base onError and then stops
 * loading, while _onError shows the message. onStart also registers a callback for the
 * "NEWS_LIST_TO_TOP" event.
 */
package com.cyvonia.news.ui.column.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.column.contract.TradeBondsBodyContract;

import java.util.Map;

import rx.functions.Action1;

/**
 * 类描述：商品动向-债券-搜索结果
 */
public class TradeBondsBodyPresenter extends TradeBondsBodyContract.Presenter {

    /**
     * The loading message appears on subscribe and is cleared once search results reach the
     * view or the request fails.
     */
    @Override
    public void getTradeBondSearchList(Map<String, Object> map) {
        mRxManage.add(mModel.getTradeBondSearchList(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnTradeBondSearchList(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failure path needs its own stopLoading, since the one after
                // returnTradeBondSearchList only runs on success.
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
