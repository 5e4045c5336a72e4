/*
 * Fetches industry policy through getIndustryPolicy inside executeHttp.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.IndustryPolicyBean

class IndustryPolicyRepository: BaseRepository() {
    private val service by lazy { RetrofitClient.getService() }

    // 请求产业政策
    suspend fun fetchIndustryPolicyList(map: Map<String,Any?>): ApiResponse<IndustryPolicyBean> =
        executeHttp{
            service.getIndustryPolicy(map)
        }

}
