/*
 * Requests education details by passing the caller's parameter map to the API service inside
 * executeHttp, with the service obtained lazily on first use.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.EducationDetailsBean

class OverseasEducationDetailsRepository : BaseRepository() {

    private val mService: CyvoniaApiService by lazy {
        RetrofitClient.getService()
    }

    /**
     * Values are Any?, so the signature admits null entries in the map.
     */
    suspend fun fetchEducationDetails(
        map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<EducationDetailsBean> = executeHttp {
        mService.getEducationDetails(map)
    }

}
