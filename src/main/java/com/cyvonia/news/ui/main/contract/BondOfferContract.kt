/*
 * Binds the bond offer list screen to its data: the presenter takes a map of request parameters
 * and asks the model for an Observable of the list bean. Results reach the screen through the
 * view's callbacks.
 */
package com.cyvonia.news.ui.main.contract

import com.cyvonia.news.bean.BaseBondOfferListBean
import base.BaseModel
import base.BasePresenter
import rx.Observable

interface BondOfferContract {
    interface View {
        fun showLoading(title: String?)

        fun stopLoading()

        fun showErrorTip(msg: String?)

        fun returnBondOfferListInfo(info: BaseBondOfferListBean)
    }

    interface Model : BaseModel {
        fun getBondOfferList(map: HashMap<String, Any>): Observable<BaseBondOfferListBean>
    }

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun getBondOfferList(map: HashMap<String, Any>)
    }
}
