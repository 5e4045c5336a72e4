/*
 * Fetches default rates by passing the caller's map unchanged to getDefaultRates inside
 * executeHttp, and the service is created lazily on the first call.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.DefaultRateBean

class DefaultRateRepository: BaseRepository() {
    private val service by lazy { RetrofitClient.getService() }

    // 请求违约率
    suspend fun fetchDefaultRate(map: Map<String,Any>): ApiResponse<DefaultRateBean> =
        executeHttp{
            service.getDefaultRates(map)
        }
}
