/*
 * Loads meeting details through a repository and keeps the most recent response in a state flow.
 * New collectors receive the current value immediately.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.MeetingDetailsBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.MeetingDetailsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MeetingDetailsViewModel : BaseViewModel() {
    private val repository by lazy { MeetingDetailsRepository() }
    /**
     * Starts from an empty ApiResponse, so state holds a value even before the first request
     * completes.
     */
    private val mutableState = MutableStateFlow<ApiResponse<MeetingDetailsBean>>(ApiResponse())
    val state = mutableState.asStateFlow()

    suspend fun requestMeetingDetails(params: Map<String, Any?>) {
        val response = repository.fetchMeetingDetails(params)
        // Setting value replaces the previous response. A response equal to the current one is not
        // delivered again.
        mutableState.value = response
    }
}
