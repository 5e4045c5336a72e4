/*
 * Declares the view, model and presenter roles for loading a rise/fall ranking. The presenter
 * takes a request parameter map, the model turns it into an Observable of the ranking bean, and
 * the view receives the result.
 */
package com.cyvonia.news.ui.market.contract

import com.cyvonia.news.bean.market.MarketRiseFallRankingBean
import base.BaseModel
import base.BasePresenter
import rx.Observable
import java.util.HashMap

interface MarketRiseFallRankingContract {

    interface View {
        fun showLoading(title: String?)
        fun showErrorTip(msg: String?)
        fun stopLoading()

        fun returnMarketRankingListInfo(marketRankingBean: MarketRiseFallRankingBean)
    }

    interface Model : BaseModel{
        fun getMarketRankingList(map:HashMap<String,Any>):Observable<MarketRiseFallRankingBean>
    }

    /**
     * Subclasses implement the fetch and push its result to the View that the base presenter
     * holds.
     */
    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun getMarketRankingList(map:HashMap<String,Any>)
    }
}
