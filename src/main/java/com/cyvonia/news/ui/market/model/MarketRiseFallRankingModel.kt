/*
 * Fetches the rise/fall ranking from the shared HTTP client with the caller's parameter map, then
 * applies the io_main scheduler transformer before returning the stream.
 */
package com.cyvonia.news.ui.market.model

import com.jaydenxiao.common.baserx.RxSchedulers
import com.cyvonia.news.bean.market.MarketRiseFallRankingBean
import com.cyvonia.news.ui.market.contract.MarketRiseFallRankingContract
import rx.Observable
import app.api.OkHttpManager
import java.util.HashMap

class MarketRiseFallRankingModel: MarketRiseFallRankingContract.Model{
    override fun getMarketRankingList(map: HashMap<String, Any>): Observable<MarketRiseFallRankingBean> {
        // The map is sent as given, with nothing added or checked here, so callers must supply
        // every request field.
        return OkHttpManager.getDefault(1).getMarketRiseFallRankingBond(map).map { bean -> bean }
            .compose(RxSchedulers.io_main())
    }
}
