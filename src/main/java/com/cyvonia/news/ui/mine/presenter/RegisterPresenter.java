/*
 * Five registration requests forward the caller's map unchanged to the model, each with the same
 * subscriber order. The order is: loading text at start, view callback then stopLoading on a
 * reply, message only on error. Subscriptions go into mRxManage. Reply types are
 * BaseDataStringBean, BaseDataListBean, WXRegisterV4Bean for both the third-party bind and the Wx
 * register, and BaseTipListBean.
 */
package com.cyvonia.news.ui.mine.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.WXRegisterV4Bean;
import com.cyvonia.news.ui.mine.contract.RegisterContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of RegisterContract through the model and hands the reply to the view; errors
 * go to showErrorTip.
 */
public class RegisterPresenter extends RegisterContract.Presenter {

    /**
     * The reply reaches the view through returngetPhoneVerifyCodeData, whose name differs from the
     * login presenter's callback for the same request.
     */
    @Override
    public void getPhoneVerifyCode(Map<String, Object> map) {
        mRxManage.add(mModel.getPhoneVerifyCode(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returngetPhoneVerifyCodeData(data);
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
     * The registration reply is list-shaped (BaseDataListBean) and goes to returnRegisterInfoData.
     */
    @Override
    public void getRegisterInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getRegisterInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnRegisterInfoData(data);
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
     * Third-party bind and Wx register both reply with WXRegisterV4Bean; separate view callbacks
     * keep the two apart.
     */
    @Override
    public void getThirdBindInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getThirdBindInfo(map).subscribe(new RxSubscriber<WXRegisterV4Bean>(mContext, false) {
            @Override
            protected void _onNext(WXRegisterV4Bean data) {
                mView.returnThirdBindInfoData(data);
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
     * Fetches the user tips; this is the only request here that replies with BaseTipListBean.
     */
    @Override
    public void getUserTipInfo(Map<String, Object> map) {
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

    /**
     * This presenter method calls mModel.getWxRegister, not a model method of the same name, and
     * reports to returnWxRegister.
     */
    @Override
    public void getWXRegisterInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getWxRegister(map).subscribe(new RxSubscriber<WXRegisterV4Bean>(mContext, false) {
            @Override
            protected void _onNext(WXRegisterV4Bean data) {
                mView.returnWxRegister(data);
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
