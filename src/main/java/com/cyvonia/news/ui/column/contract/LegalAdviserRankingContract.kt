/*
 * Defines how the adviser ranking screen, its presenter and its model work together. The presenter
 * receives a request map and passes it to the model, which returns observables of the ranking list
 * or the ranking types. Results go back to the view through its return callbacks. The loading and
 * error methods report request state.
 */
package com.cyvonia.news.ui.column.contract

import com.cyvonia.news.bean.column.LegalAdviserRankingBean
import com.cyvonia.news.bean.column.LegalAdviserRankingTypeBean
import base.BaseModel
import base.BasePresenter
import rx.Observable

interface LegalAdviserRankingContract {

    interface View {

        fun showLoading(text: String?)
        fun showErrorTip(text: String?)
        fun stopLoading()
        fun returnLegalAdviserRankingList(bean: LegalAdviserRankingBean)
        fun returnLegalAdviserRankingType(bean: LegalAdviserRankingTypeBean)
    }

    interface Model : BaseModel {

        fun getLegalAdviserRankingList(map: Map<String, Any>): Observable<LegalAdviserRankingBean>
        fun getLegalAdviserRankingType(map: Map<String, Any>): Observable<LegalAdviserRankingTypeBean>
    }

    /**
     * Both presenter methods return nothing. Results reach the view only through its callbacks.
     */
    abstract class Presenter : BasePresenter<View, Model>() {

        abstract fun getLegalAdviserRankingList(map: Map<String, Any>)
        abstract fun getLegalAdviserRankingType(map: Map<String, Any>)
    }

}
