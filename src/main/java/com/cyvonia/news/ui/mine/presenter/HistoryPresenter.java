/*
 * Loads the history list through the model and hands it to the view. It uses the same flow as the
 * collect presenter: subscribe, show loading, then either deliver the data and stop loading or
 * show the error.
 */
package com.cyvonia.news.ui.mine.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.mine.contract.HistoryContract;

import java.util.Map;

import rx.functions.Action1;

public class HistoryPresenter extends HistoryContract.Presenter{
    @Override
    public void onStart() {
        super.onStart();
        //双击回顶部事件监听
        mRxManage.on("NEWS_LIST_TO_TOP", new Action1<Object>() {
            @Override
            public void call(Object tag) {

            }
        });
    }
    @Override
    public void getMineHistoryInfo(Map<String, Object> mineHistoryListParam) {
        // The subscription is kept in mRxManage, and the parameter map goes to the model as given.
        mRxManage.add(mModel.getMineHistoryInfo(mineHistoryListParam)
                .subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
                    @Override
                    protected void _onNext(BaseDataListBean baseDataListBean) {
                        // The view gets the list before stopLoading is called, so it can act on
                        // the data while loading is still shown.
                        mView.returnMineHistoryListData(baseDataListBean);
                        mView.stopLoading();
                    }
                    @Override
                    protected void _onError(String message) {
                        // Only the message string reaches the view here, and stopLoading is not
                        // called on this path.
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
                })
        );
    }
}
