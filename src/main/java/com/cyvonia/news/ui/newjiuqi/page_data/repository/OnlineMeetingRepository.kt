/*
 * Requests the meeting banner and meeting list, forwarding the caller's parameter map to the API
 * service inside executeHttp and returning its ApiResponse.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.MeetingBannerBean
import com.cyvonia.news.ui.newjiuqi.bean.MeetingListBean

class OnlineMeetingRepository : BaseRepository() {

    /**
     * Lazy, so the service is fetched on the first request rather than at construction.
     */
    private val mService: CyvoniaApiService by lazy {
        RetrofitClient.getService()
    }

    suspend fun fetchMeetingBanner(
        map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<MeetingBannerBean> = executeHttp {
        mService.getMeetingBanner(map)
    }

    suspend fun fetchMeetingList(
        map: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<MeetingListBean> = executeHttp {
        mService.getMeetingList(map)
    }
}
