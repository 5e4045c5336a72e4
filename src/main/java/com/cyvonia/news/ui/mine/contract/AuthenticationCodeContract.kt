/*
 * Declares the verification-code MVP contract, where the model, presenter and view mirror the same
 * four operations: get code, check code, log out and write off. Every operation takes a parameter
 * map. The model returns RxJava Observables, and the view gets one result callback per operation
 * plus loading and error hooks. Only logoutUser yields BaseDataStringBean; the other three use
 * PhoneCodeBean.
 */
package com.cyvonia.news.ui.mine.contract

import com.cyvonia.news.bean.BaseDataStringBean
import com.cyvonia.news.bean.PhoneCodeBean

import java.util.HashMap

import base.BaseModel
import base.BasePresenter

import rx.Observable

interface AuthenticationCodeContract {
    interface Model : BaseModel {
        fun getPhoneVerifyCode(params: HashMap<String, Any>): Observable<PhoneCodeBean>
        fun checkPhoneVerifyCode(params: HashMap<String, Any>): Observable<PhoneCodeBean>
        fun logoutUser(params: HashMap<String, Any>): Observable<BaseDataStringBean>
        fun writeOffUser(params: HashMap<String, Any>): Observable<PhoneCodeBean>
    }

    interface View{
        fun showLoading(title: String?)
        fun stopLoading()
        fun showErrorTip(msg: String?)
        fun getPhoneVerifyCodeInfo(info: PhoneCodeBean)
        fun checkPhoneVerifyCodeInfo(info: PhoneCodeBean)
        fun logoutUserInfo(info: BaseDataStringBean)
        fun writeOffUserInfo(info: PhoneCodeBean)
    }

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun getPhoneVerifyCode(params: HashMap<String, Any>)
        abstract fun checkPhoneVerifyCode(params: HashMap<String, Any>)
        abstract fun logoutUser(params: HashMap<String, Any>)
        abstract fun writeOffUser(params: HashMap<String, Any>)
    }
}
