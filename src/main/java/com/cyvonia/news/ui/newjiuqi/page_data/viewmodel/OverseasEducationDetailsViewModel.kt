/*
 * Fetches education details through a lazily created repository and emits each response on a
 * SharedFlow.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.EducationDetailsBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.OverseasEducationDetailsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class OverseasEducationDetailsViewModel : BaseViewModel() {
    private val repository by lazy { OverseasEducationDetailsRepository() }

    /**
     * Keeps no replay, so a screen must already be collecting before getDetails runs, or the
     * response is dropped.
     */
    private val _details = MutableSharedFlow<ApiResponse<EducationDetailsBean>>()
    val details: SharedFlow<ApiResponse<EducationDetailsBean>> = _details


    /**
     * Suspends until every active collector has received the response.
     */
    suspend fun getDetails(fid: Map<String, Any>) =
        _details.emit(repository.fetchEducationDetails(fid))
}
