/*
 * Passes the caller's map unchanged to mModel.getMindSearchList and registers the resulting
 * subscription with mRxManage. It drives the view through show loading on start, then
 * returnDMarketMindList with the SearchBaseDataList reply, then stopLoading.
 */
package com.cyvonia.news.ui.column.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.search.SearchBaseDataList;
import com.cyvonia.news.ui.column.contract.DMarketMindContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of DMarketMindContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class DMarketMindPresenter extends DMarketMindContract.Presenter {

    @Override
    public void getMindSearchList(Map<String, Object> map) {
        mRxManage.add(mModel.getMindSearchList(map).subscribe(new RxSubscriber<SearchBaseDataList>(mContext, false) {
            @Override
            protected void _onNext(SearchBaseDataList data) {
                mView.returnDMarketMindList(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                // onStart fires as the subscription begins, before any reply, so the
                // R.string.loading text appears first; super.onStart runs the base start handling
                // before that.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }
}
