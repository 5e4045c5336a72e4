/*
 * Declares the reason-list contract. The model's Observable is nullable and the view receives a
 * possibly null bean, which WriteOffReasonActivity handles by still adding the free-text option.
 */
package com.cyvonia.news.ui.mine.contract

import com.cyvonia.news.bean.WriteOffReasonBean

import base.BaseModel
import base.BasePresenter

import rx.Observable

interface WriteOffReasonContract {
    interface Model : BaseModel {
        fun getWriteOffReasonList(): Observable<WriteOffReasonBean>?
    }

    interface View{
        fun showLoading(title: String?)
        fun stopLoading()
        fun showErrorTip(msg: String?)
        fun returnWriteOffReasonInfo(info: WriteOffReasonBean?)
    }

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun getWriteOffReasonList()
    }
}
