/*
 * Queries offshore RMB bonds by passing the caller's parameter map unchanged to the API service,
 * wrapped in BaseRepository's executeHttp to yield an ApiResponse of OffshoreRMBBondListBean.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBBondListBean

/**
 *  离岸人民币债券查询
 */
class OffshoreRMBBondSearchRepository : BaseRepository(){

    /**
     * Resolved lazily on the first search.
     */
    private val mService: CyvoniaApiService by lazy {
        return@lazy RetrofitClient.getService()
    }

    suspend fun fetchOffshoreRMBBondList(param: Map<String, Any?>)
    : ApiResponse<OffshoreRMBBondListBean> = executeHttp {
        mService.searchOffshoreBonds(param)
    }
}
