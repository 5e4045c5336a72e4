/*
 * Fetches three kinds of data for the view, each through its own model call. Contact data arrives
 * as a BaseDataArrayBean, the system message type list as a BaseDataListBean, and the read-all
 * result as a BaseDataStringBean. All three methods share one flow: the subscription goes into
 * mRxManage and the subscriber shows loading on start. On success it calls the matching view
 * method and then stopLoading; on failure only showErrorTip runs. Each subscriber's onError just
 * delegates to RxSubscriber.
 */
package com.cyvonia.news.ui.mine.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataArrayBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.mine.contract.ContactContract;

import java.util.Map;

import rx.functions.Action1;

public class ContactPresenter extends ContactContract.Presenter{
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
    public void getMineContactInfo(Map<String, Object> mineContactListParam) {
        // Contact data is the only response here typed as BaseDataArrayBean, so
        // returnMineContactData must accept that type.
        mRxManage.add(mModel.getMineContactInfo(mineContactListParam)
                .subscribe(new RxSubscriber<BaseDataArrayBean>(mContext,false) {
                    @Override
                    protected void _onNext(BaseDataArrayBean baseDataArrayBean) {
                        mView.returnMineContactData(baseDataArrayBean);
                        mView.stopLoading();
                    }
                    @Override
                    protected void _onError(String message) {
                        // No stopLoading on this path; only the message string is passed to the
                        // view.
                        mView.showErrorTip(message);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading text comes from R.string.loading through mContext, so
                        // mContext must be set before any request starts.
                        mView.showLoading(mContext.getString(R.string.loading));
                    }
                })
        );
    }

    @Override
    public void getSystemMsgTypeList(Map<String, Object> blankParam) {
        // The map goes to the model as given; this presenter adds nothing to it.
        mRxManage.add(mModel.getSystemMsgTypeList(blankParam)
                .subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
                    @Override
                    protected void _onNext(BaseDataListBean baseDataListBean) {
                        // The list reaches the view before the loading state is cleared.
                        mView.returnSystemMsgTypeList(baseDataListBean);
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
                })
        );
    }

    @Override
    public void getReadMsgAllList(Map<String, Object> blankParam) {
        // Same flow, delivering a BaseDataStringBean to returnReadMsgAllList.
        mRxManage.add(mModel.getReadMsgAllList(blankParam)
                .subscribe(new RxSubscriber<BaseDataStringBean>(mContext,false) {
                    @Override
                    protected void _onNext(BaseDataStringBean baseDataStringBean) {
                        mView.returnReadMsgAllList(baseDataStringBean);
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
                })
        );
    }
}
