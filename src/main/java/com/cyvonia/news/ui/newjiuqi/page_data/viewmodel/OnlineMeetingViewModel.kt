/*
 * Fetches a meeting banner and a meeting list through a lazily created repository and publishes
 * each result as a flow. Both request methods suspend, so callers must run them in a coroutine.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.MeetingBannerBean
import com.cyvonia.news.ui.newjiuqi.bean.MeetingListBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.OnlineMeetingRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnlineMeetingViewModel : BaseViewModel() {

    private val repository by lazy { OnlineMeetingRepository() }

    /**
     * Keeps only the latest banner response and starts as an empty ApiResponse, so a collector
     * that arrives late still gets the current value at once.
     */
    private val _banner = MutableStateFlow(ApiResponse<MeetingBannerBean>())
    val banner: StateFlow<ApiResponse<MeetingBannerBean>> = _banner.asStateFlow()

    suspend fun requestMeetingBanner(map: Map<String, Any>) {
        _banner.value = repository.fetchMeetingBanner(map)
    }


    /**
     * Has no replay or buffer, so emit suspends until the current collectors take the list, and a
     * list emitted while nothing collects is lost.
     */
    private val _meetingList = MutableSharedFlow<ApiResponse<MeetingListBean>>()
    val meetingList: SharedFlow<ApiResponse<MeetingListBean>> = _meetingList
    suspend fun requestMeetingList(map: Map<String, Any>) =
        _meetingList.emit(repository.fetchMeetingList(map))


}
