/*
 * Nine request methods pass the caller's parameter map unchanged to the model method of the same
 * name and subscribe to the result. Every subscription goes into mRxManage, which all nine share.
 * Every subscriber keeps one order: onStart shows the localized loading text, _onNext hands the
 * reply to a view callback and then calls stopLoading, and _onError passes on just the message
 * string. getUserInfo and getUserChangeInfo reply with BaseDataListBean; the other seven reply
 * with BaseDataStringBean.
 */
package com.cyvonia.news.ui.mine.presenter;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.ui.mine.contract.InformationContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.util.Map;

/**
 * Runs each request of InformationContract through the model and hands the reply to the view;
 * errors go to showErrorTip.
 */
public class InformationPresenter extends InformationContract.Presenter {

    /**
     * Fetches the user's info: the map goes to mModel.getUserInfo as is, and the list-shaped reply
     * reaches the view through returnUserInfoData.
     */
    @Override
    public void getUserInfo(Map<String, Object> map) {
        // The subscription is registered with mRxManage instead of being kept in a local, so it
        // sits in the same holder as every other request of this presenter. The second
        // RxSubscriber argument is false in every request here.
        mRxManage.add(mModel.getUserInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                // The view receives the data before stopLoading, so its handler runs while the
                // loading text is still on screen.
                mView.returnUserInfoData(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // Every request of this class reports failure through this same showErrorTip call
                // with only a message, so the view cannot tell from the call which request failed.
                mView.showErrorTip(message);
            }

            @Override
            public void onStart() {
                // The base start step runs first, and the loading text is shown after it.
                super.onStart();
                // Context.getString resolves R.string.loading for the current locale, so the text
                // follows the device language.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        }));
    }

    /**
     * Same flow as getUserInfo for the change-info request, also answered with BaseDataListBean.
     */
    @Override
    public void getUserChangeInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getUserChangeInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean data) {
                mView.returnUserChangeInfoData(data);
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
     * From here on each request replies with BaseDataStringBean rather than the list type used by
     * the two requests above.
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
     * The logout reply goes only to returnLogoutInfoData; this presenter keeps no state of its own
     * about the outcome.
     */
    @Override
    public void getLogoutInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getLogoutInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnLogoutInfoData(data);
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
     * The password-change map is forwarded unchanged, so building and checking its fields is left
     * to the caller.
     */
    @Override
    public void getChangePasswordInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getChangePasswordInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnChangePasswordInfoData(data);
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
     * Binding and unbinding the Wx account use separate model calls and separate view callbacks,
     * so the view knows which of the two finished.
     */
    @Override
    public void getBindWxInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getBindWxInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnBindWxInfo(data);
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
    public void getUnbindWxInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getUnbindWxInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnUnbindWxInfo(data);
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
     * The Sina bind and unbind pair works the same way as the Wx pair above, each with its own
     * view callback.
     */
    @Override
    public void getBindSinaInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getBindSinaInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnBindSinaInfo(data);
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
    public void getUnbindSinaInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getUnbindSinaInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataStringBean data) {
                mView.returnUnbindSinaInfo(data);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // An unbind failure is reported like any other failure, through the shared
                // showErrorTip.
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
