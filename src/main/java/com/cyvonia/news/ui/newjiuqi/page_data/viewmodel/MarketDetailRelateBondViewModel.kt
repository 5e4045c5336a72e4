/*
 * Loads bonds related to a market detail through a repository and publishes each response on a
 * shared flow. Screens collect flow first and then call requestRelateBondData from a coroutine.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.RelateBondItemBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.MarketDetailRelateBondRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class MarketDetailRelateBondViewModel : BaseViewModel() {
    private val repository by lazy { MarketDetailRelateBondRepository() }
    private val mutableFlow = MutableSharedFlow<ApiResponse<RelateBondItemBean>>()
    val flow: SharedFlow<ApiResponse<RelateBondItemBean>> = mutableFlow

    /**
     * emit suspends until every current collector of flow has taken the response, because the flow
     * has no buffer. With no collector, the response is discarded.
     */
    suspend fun requestRelateBondData(params: Map<String, Any?>) {
        val response = repository.fetchRelateBondList(params)
        mutableFlow.emit(response)
    }
}
