/*
 * Loads the column menu and the unread counts for the column view. Both methods subscribe to the
 * model's Observable with an RxSubscriber and add the subscription to mRxManage. Each shows
 * R.string.loading when it starts, then delivers the BaseDataListBean and calls stopLoading, or
 * passes the error message to showErrorTip. Both requests call the same showLoading and
 * stopLoading on mView. With both in flight, the first success stops loading while the other may
 * still be pending.
 */
package com.cyvonia.news.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.ui.main.contract.ColumnContract;

import java.util.Map;

public class ColumnPresenter extends ColumnContract.Presenter {

    @Override
    public void getColumnMenuList(Map<String, Object> map) {
        // The map is forwarded to the model untouched; the presenter adds no parameters of its
        // own.
        mRxManage.add(mModel.getColumnMenuList(map)
                .subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
                    @Override
                    protected void _onNext(BaseDataListBean baseDataListBean) {
                        mView.returnColumnMenuList(baseDataListBean);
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

    @Override
    public void getUnreadCountList(Map<String, Object> map) {
        // Unread counts use the same loading text as the menu, so the loading message does not say
        // which request is in progress.
        mRxManage.add(mModel.getUnreadCountList(map)
                .subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
                    @Override
                    protected void _onNext(BaseDataListBean baseDataListBean) {
                        mView.returnUnreadCountList(baseDataListBean);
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
