/*
 * Fetches market trend data by passing the caller's map unchanged to getMarketTrend inside
 * executeHttp, creating the API service lazily on first request.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient

class MarketTrendRepository: BaseRepository() {

    private val mService: CyvoniaApiService by lazy { RetrofitClient.getService() }

    suspend fun fetchMarketTrendList(map: Map<String, Any?>) = executeHttp {
        mService.getMarketTrend(map)
    }

}
