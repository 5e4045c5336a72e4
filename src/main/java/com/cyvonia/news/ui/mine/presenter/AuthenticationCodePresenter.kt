/*
 * Drives the verification-code screen's four network operations. Each method subscribes to the
 * matching model Observable with an RxSubscriber built on mContext and registers the subscription
 * with mRxManage. It hands the result bean to the view callback of the same name and routes error
 * messages to showErrorTip. mModel and mView are cast to the contract types on every call, so both
 * must have been set with AuthenticationCodeContract implementations.
 */
package com.cyvonia.news.ui.mine.presenter

import android.util.Log

import com.jaydenxiao.common.baserx.RxSubscriber
import com.cyvonia.news.bean.BaseDataStringBean
import com.cyvonia.news.bean.PhoneCodeBean
import com.cyvonia.news.ui.mine.contract.AuthenticationCodeContract

import java.util.HashMap

class AuthenticationCodePresenter : AuthenticationCodeContract.Presenter() {
    override fun getPhoneVerifyCode(map: HashMap<String, Any>) {
        mRxManage.add((mModel as AuthenticationCodeContract.Model).getPhoneVerifyCode(map).subscribe(object : RxSubscriber<PhoneCodeBean>(mContext) {

            protected override fun _onNext(t: PhoneCodeBean) {
                Log.d("dadafdadada", t.toString())
                (mView as AuthenticationCodeContract.View).getPhoneVerifyCodeInfo(t)
            }

            protected override fun _onError(message: String) {
                (mView as AuthenticationCodeContract.View).showErrorTip(message)
            }

            // After the base class handles the error, this also shows the throwable's message,
            // which may be null; showErrorTip accepts a nullable string.
            override fun onError(e: Throwable) {
                super.onError(e)
                (mView as AuthenticationCodeContract.View).showErrorTip(e.message)
            }
        }))
    }

    /**
     * Unlike the other three operations, this one does not override onError, so failures reach the
     * view only through _onError.
     */
    override fun checkPhoneVerifyCode(map: HashMap<String, Any>) {
        mRxManage.add((mModel as AuthenticationCodeContract.Model).checkPhoneVerifyCode(map).subscribe(object : RxSubscriber<PhoneCodeBean>(mContext) {

            protected override fun _onNext(t: PhoneCodeBean) {
                (mView as AuthenticationCodeContract.View).checkPhoneVerifyCodeInfo(t)
            }

            protected override fun _onError(message: String) {
                (mView as AuthenticationCodeContract.View).showErrorTip(message)
            }
        }))
    }

    override fun logoutUser(map: HashMap<String, Any>) {
        mRxManage.add((mModel as AuthenticationCodeContract.Model).logoutUser(map).subscribe(object : RxSubscriber<BaseDataStringBean>(mContext) {

            protected override fun _onNext(t: BaseDataStringBean) {
                (mView as AuthenticationCodeContract.View).logoutUserInfo(t)
            }

            protected override fun _onError(message: String) {
                (mView as AuthenticationCodeContract.View).showErrorTip(message)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                (mView as AuthenticationCodeContract.View).showErrorTip(e.message)
            }
        }))
    }


    /**
     * Follows the same flow as logoutUser, but the result arrives as a PhoneCodeBean and goes to
     * writeOffUserInfo.
     */
    override fun writeOffUser(map: HashMap<String, Any>) {
        mRxManage.add((mModel as AuthenticationCodeContract.Model).writeOffUser(map).subscribe(object : RxSubscriber<PhoneCodeBean>(mContext) {

            protected override fun _onNext(t: PhoneCodeBean) {
                (mView as AuthenticationCodeContract.View).writeOffUserInfo(t)
            }

            protected override fun _onError(message: String) {
                (mView as AuthenticationCodeContract.View).showErrorTip(message)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                (mView as AuthenticationCodeContract.View).showErrorTip(e.message)
            }
        }))
    }

}
