/*
 * Fetches industry data by wrapping getIndustryData in executeHttp and passing the map through
 * unchanged, and the service instance is made lazily on first use.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.IndustryDataBean

class IndustryDataRepository: BaseRepository() {
    private val service by lazy { RetrofitClient.getService() }

    // 请求产业数据
    suspend fun fetchIndustryDataList(map: Map<String,Any>): ApiResponse<IndustryDataBean> =
        executeHttp{
            service.getIndustryData(map)
        }

}
