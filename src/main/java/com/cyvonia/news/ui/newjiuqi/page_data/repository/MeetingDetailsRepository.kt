/*
 * Fetches meeting details by passing the caller's map unchanged to getMeetingDetails inside
 * executeHttp, creating the API service lazily on first request.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient

class MeetingDetailsRepository : BaseRepository() {

    private val mService: CyvoniaApiService by lazy { RetrofitClient.getService() }

    suspend fun fetchMeetingDetails(map: Map<String, Any?>) = executeHttp {
        mService.getMeetingDetails(map)
    }
}
