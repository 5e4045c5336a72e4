/*
 * Turns each view request into a model call and routes the result back to the view. Every request
 * method follows one pattern: it subscribes to the model's Observable with an RxSubscriber and
 * registers the subscription with mRxManage. The subscriber shows a loading message when it
 * starts, then either hands the bean to the matching view callback and stops loading, or passes
 * the error message to showErrorTip. The mModel, mView, mContext and mRxManage fields are
 * inherited from ChangePasswordContract.Presenter and are read on every call.
 */
package com.cyvonia.news.ui.mine.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.ui.mine.contract.ChangePasswordContract;

import java.util.Map;

public class ChangePasswordPresenter extends ChangePasswordContract.Presenter{
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void getChangePasswordInfo(Map<String, Object> changePasswordParam) {
        // Each request runs in stages: onStart shows the loading text, then either _onNext or
        // _onError runs. Adding the subscription to mRxManage keeps it with the presenter's
        // others.
        mRxManage.add(mModel.getChangePasswordInfo(changePasswordParam)
                .subscribe(new RxSubscriber<BaseDataStringBean>(mContext,false) {
                    @Override
                    protected void _onNext(BaseDataStringBean baseDataStringBean) {
                        // The view receives the bean before stopLoading, so
                        // returnChangePasswordInfoData runs while the loading message is still
                        // shown.
                        mView.returnChangePasswordInfoData(baseDataStringBean);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        // This path does not call stopLoading; only the message string reaches the
                        // view, not the Throwable.
                        mView.showErrorTip(message);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // super.onStart() runs first, so RxSubscriber's own start handling happens
                        // before the loading text, read from R.string.loading via mContext, is
                        // shown.
                        mView.showLoading(mContext.getString(R.string.loading));
                    }
                })
        );
    }

    @Override
    public void getPhoneVerifyCode(Map<String, Object> phoneVerifyCodeParam) {
        // Same flow as getChangePasswordInfo, delivering the response to
        // returnPhoneVerifyCodeData.
        mRxManage.add(mModel.getPhoneVerifyCode(phoneVerifyCodeParam)
                .subscribe(new RxSubscriber<BaseDataStringBean>(mContext,false) {
                    @Override
                    protected void _onNext(BaseDataStringBean baseDataStringBean) {
                        mView.returnPhoneVerifyCodeData(baseDataStringBean);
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
                })
        );
    }

    @Override
    public void getResetPasswordInfo(Map<String, Object> resetPasswordParam) {
        // Same flow again; the reset response goes to returnResetPasswordInfoData.
        mRxManage.add(mModel.getResetPasswordInfo(resetPasswordParam)
                .subscribe(new RxSubscriber<BaseDataStringBean>(mContext,false) {
                    @Override
                    protected void _onNext(BaseDataStringBean baseDataStringBean) {
                        mView.returnResetPasswordInfoData(baseDataStringBean);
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
                })
        );
    }

    @Override
    public void getUserTipInfo(Map<String, Object> userTipInfoParam) {
        // Differs from the other requests only in its bean type, BaseTipListBean, which the model
        // call must emit for this subscriber to compile.
        mRxManage.add(mModel.getUserTipInfo(userTipInfoParam)
                .subscribe(new RxSubscriber<BaseTipListBean>(mContext,false) {
                    @Override
                    protected void _onNext(BaseTipListBean baseTipListBean) {
                        mView.returnUserTipInfo(baseTipListBean);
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
                })
        );
    }

    @Override
    public void getSetPasswordInfo(Map<String, Object> setPasswordParam) {
        // The one request here whose result is a BaseDataListBean rather than a string or tip
        // bean; it goes to returnSetPasswordData.
        mRxManage.add(mModel.getSetPasswordInfo(setPasswordParam)
                .subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
                    @Override
                    protected void _onNext(BaseDataListBean basedatasListBean) {
                        mView.returnSetPasswordData(basedatasListBean);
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
                })
        );
    }
}
