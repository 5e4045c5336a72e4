/*
 * Five sign-in requests forward the caller's map unchanged to the model and subscribe with the
 * same pattern. That pattern shows the loading text at start, delivers the reply and then calls
 * stopLoading, and on error forwards only the message. All subscriptions share mRxManage. Reply
 * types differ per request: BaseDataStringBean, LoginV4Bean, WXRegisterV4Bean and KeyLoginV4Bean.
 */
package com.cyvonia.news.ui.mine.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.KeyLoginV4Bean;
import com.cyvonia.news.bean.LoginV4Bean;
import com.cyvonia.news.bean.WXRegisterV4Bean;
import com.cyvonia.news.ui.mine.contract.LoginContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of LoginContract through the model and hands the reply to the view; errors
 * go to showErrorTip.
 */
public class LoginPresenter extends LoginContract.Presenter {

    /**
     * Requests a verification code for the phone number in the map; the reply type is
     * BaseDataStringBean.
     */
    @Override
    public void getPhoneVerifyCode(Map<String, Object> map) {
        mRxManage.add(mModel.getPhoneVerifyCode(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnPhoneVerifyCodeData(data);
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
     * getLoginInfo and getPhoneLoginInfo both reply with LoginV4Bean but report to different view
     * callbacks, so the view can tell which login path answered.
     */
    @Override
    public void getLoginInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getLoginInfo(map).subscribe(new RxSubscriber<LoginV4Bean>(mContext, false) {
            @Override
            protected void _onNext(LoginV4Bean data) {
                mView.returnLoginInfoData(data);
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
     * The Wx bind reply comes back as WXRegisterV4Bean, the same type the register presenter uses
     * for its Wx and third-party requests.
     */
    @Override
    public void getWxBindInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getWxBindInfo(map).subscribe(new RxSubscriber<WXRegisterV4Bean>(mContext, false) {
            @Override
            protected void _onNext(WXRegisterV4Bean data) {
                mView.returnWxBindInfoData(data);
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
     * Phone login uses its own model call; only the view callback separates its reply from
     * getLoginInfo's.
     */
    @Override
    public void getPhoneLoginInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getPhoneLoginInfo(map).subscribe(new RxSubscriber<LoginV4Bean>(mContext, false) {
            @Override
            protected void _onNext(LoginV4Bean data) {
                mView.returnPhoneLoginInfoData(data);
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
     * The key-login reply is the only KeyLoginV4Bean in this presenter and reaches the view
     * through returnKeyLoginInfo.
     */
    @Override
    public void getKeyLoginInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getKeyLoginInfo(map).subscribe(new RxSubscriber<KeyLoginV4Bean>(mContext, false) {
            @Override
            protected void _onNext(KeyLoginV4Bean data) {
                mView.returnKeyLoginInfo(data);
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
