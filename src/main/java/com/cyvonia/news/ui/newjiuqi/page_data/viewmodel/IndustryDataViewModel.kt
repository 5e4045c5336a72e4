/*
 * Fetches industry data through a lazily built repository and publishes each response on
 * industryDataFlow. This shared flow has no replay, so a collector that subscribes late misses
 * earlier results.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.IndustryDataBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.IndustryDataRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class IndustryDataViewModel : BaseViewModel() {
    private val repository: IndustryDataRepository by lazy {
        IndustryDataRepository()
    }

    private val mutableIndustryDataFlow = MutableSharedFlow<ApiResponse<IndustryDataBean>>()
    val industryDataFlow: SharedFlow<ApiResponse<IndustryDataBean>> = mutableIndustryDataFlow

    /**
     * 请求行业数据
     */
    suspend fun requestIndustryData(params: Map<String, Any>) {
        // Suspends the caller until all current collectors have received the response.
        mutableIndustryDataFlow.emit(repository.fetchIndustryDataList(params))
    }
}
