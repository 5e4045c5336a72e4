/*
 * Fetches an industry policy list through a repository and passes each response to collectors of a
 * shared flow. A caller runs requestIndustryPolicy inside a coroutine, and observers must already
 * be collecting flow to receive the result.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.IndustryPolicyBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.IndustryPolicyRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class IndustryPolicyViewModel : BaseViewModel() {
    private val repository by lazy { IndustryPolicyRepository() }
    /**
     * With no replay buffer, a response emitted while nobody collects is dropped.
     */
    private val mutableFlow = MutableSharedFlow<ApiResponse<IndustryPolicyBean>>()
    val flow: SharedFlow<ApiResponse<IndustryPolicyBean>> = mutableFlow

    suspend fun requestIndustryPolicy(params: Map<String, Any?>) {
        val response = repository.fetchIndustryPolicyList(params)
        mutableFlow.emit(response)
    }
}
