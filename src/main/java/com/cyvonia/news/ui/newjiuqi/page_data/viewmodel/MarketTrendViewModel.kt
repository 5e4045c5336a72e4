/*
 * Requests market trend data through a repository and hands each response to the current
 * collectors of a shared flow. Nothing is replayed, so late collectors miss earlier results.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.MarketTrendBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.MarketTrendRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class MarketTrendViewModel : BaseViewModel() {
    /**
     * The repository is built on the first request rather than when the view model is created.
     */
    private val repository by lazy { MarketTrendRepository() }
    private val mutableFlow = MutableSharedFlow<ApiResponse<MarketTrendBean>>()
    val flow: SharedFlow<ApiResponse<MarketTrendBean>> = mutableFlow

    suspend fun requestMarketTrend(params: Map<String, Any?>) {
        val response = repository.fetchMarketTrendList(params)
        mutableFlow.emit(response)
    }
}
