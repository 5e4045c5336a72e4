/*
 * Declares an MVP contract with an empty model and presenter; the view only has loading and error
 * callbacks.
 */
package com.cyvonia.news.ui.mine.contract

import base.BaseModel
import base.BasePresenter

interface AgreeReminderContract {
    interface Model : BaseModel {

    }

    interface View{
        fun showLoading(title: String?)
        fun stopLoading()
        fun showErrorTip(msg: String?)
    }

    abstract class Presenter : BasePresenter<View, Model>() {

    }
}
