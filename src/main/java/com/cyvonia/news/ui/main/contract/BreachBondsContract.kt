/*
 * Joins the breach bonds screen to two separate requests, one for filter options and one for the
 * list, each driven by a parameter map through presenter and model. Here the model's Observables
 * and the view's beans are nullable types, so callers must handle null.
 */
package com.cyvonia.news.ui.main.contract

import com.cyvonia.news.bean.BaseBreachBondsListBean
import com.cyvonia.news.bean.BaseBreachBondsListFilterBean
import base.BaseModel
import base.BasePresenter
import rx.Observable

interface BreachBondsContract {
    interface View {
        fun showLoading(title: String?)

        fun stopLoading()

        fun showErrorTip(msg: String?)

        fun returnBreachBondsListFilterInfo(info: BaseBreachBondsListFilterBean?)

        fun returnBreachBondsListInfo(info: BaseBreachBondsListBean?)
    }

    interface Model : BaseModel {
        fun getBreachBondsListFilter(map: HashMap<String, Any>): Observable<BaseBreachBondsListFilterBean>?

        fun getBreachBondsList(map: HashMap<String, Any>): Observable<BaseBreachBondsListBean>?
    }

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun getBreachBondsFilterInfo(map: HashMap<String, Any>)

        abstract fun getBreachBondsList(map: HashMap<String, Any>)
    }
}
