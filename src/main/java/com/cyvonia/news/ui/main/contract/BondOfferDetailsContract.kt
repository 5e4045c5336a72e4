/*
 * Same shape as the list contract, but for one offer's details: a parameter map goes from
 * presenter to model, whose Observable yields a BondsOfferDetailsBean that ends in
 * returnBondOfferDetailsInfo.
 */
package com.cyvonia.news.ui.main.contract

import com.cyvonia.news.bean.BondsOfferDetailsBean
import base.BaseModel
import base.BasePresenter
import rx.Observable

interface BondOfferDetailsContract {
    interface View {
        fun showLoading(title: String?)

        fun stopLoading()

        fun showErrorTip(msg: String?)

        fun returnBondOfferDetailsInfo(info: BondsOfferDetailsBean)
    }

    interface Model : BaseModel {
        fun getBondOfferDetails(map: HashMap<String, Any>): Observable<BondsOfferDetailsBean>
    }

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun getBondOfferDetails(map: HashMap<String, Any>)
    }
}
