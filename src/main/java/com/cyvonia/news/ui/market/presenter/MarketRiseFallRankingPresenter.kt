/*
 * Runs the ranking request through the model, registers the subscription with mRxManage, and
 * forwards either the result or the error message to the view.
 */
package com.cyvonia.news.ui.market.presenter

import com.jaydenxiao.common.baserx.RxSubscriber
import com.cyvonia.news.bean.market.MarketRiseFallRankingBean
import com.cyvonia.news.ui.market.contract.MarketRiseFallRankingContract
import java.util.HashMap

class MarketRiseFallRankingPresenter:MarketRiseFallRankingContract.Presenter(){

    override fun getMarketRankingList(map:HashMap<String,Any>){
        // mModel and mView come from the base presenter and are cast to the contract types, so
        // setVM must have bound them before this is called.
        mRxManage.add((mModel as MarketRiseFallRankingContract.Model)
            .getMarketRankingList(map)
            .subscribe(object : RxSubscriber<MarketRiseFallRankingBean>(mContext, true) {
                // On success the bean reaches the view before loading is stopped.
                override fun _onNext(data: MarketRiseFallRankingBean) {
                    (mView as MarketRiseFallRankingContract.View).returnMarketRankingListInfo(data)
                    (mView as MarketRiseFallRankingContract.View).stopLoading()
                }
                // On error only the tip is shown, and stopLoading is not called.
                override fun _onError(message: String) {
                    (mView as MarketRiseFallRankingContract.View).showErrorTip(message)
                }
            })
        )
    }

}
