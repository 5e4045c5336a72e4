/*
 * Defines how the underwriter ranking screen, its presenter and its model work together. The
 * presenter takes a request map and hands it to the model, which returns observables of the
 * ranking list or the filter list. The view receives each result through its own return callback
 * and shows progress through the loading and error methods.
 */
package com.cyvonia.news.ui.column.contract

import com.cyvonia.news.bean.column.UnderwriterRankFilterBean
import com.cyvonia.news.bean.column.UnderwriterRankingBean
import base.BaseModel
import base.BasePresenter
import rx.Observable

interface UnderwriterRankingContract {

    interface View {

        fun showLoading(text: String?)
        fun showErrorTip(text: String?)
        fun stopLoading()
        fun returnUnderwriterRankingList(bean: UnderwriterRankingBean)
        fun returnUnderwriterRankFilterList(bean: UnderwriterRankFilterBean)
    }

    interface Model : BaseModel {

        fun getUnderwriterRankingList(map: Map<String, Any>): Observable<UnderwriterRankingBean>
        fun getUnderwriterRankFilterList(map: Map<String, Any>): Observable<UnderwriterRankFilterBean>
    }

    /**
     * These presenter methods return nothing. The view gets results only through its callbacks.
     */
    abstract class Presenter : BasePresenter<View, Model>() {

        abstract fun getUnderwriterRankingList(map: Map<String, Any>)
        abstract fun getUnderwriterRankFilterList(map: Map<String, Any>)
    }

}
