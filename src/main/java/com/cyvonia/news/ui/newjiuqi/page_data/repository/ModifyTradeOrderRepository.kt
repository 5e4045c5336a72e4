/*
 * Loads one trade order's details and submits an order update, each forwarding the caller's map
 * unchanged to its own API call through executeHttp.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient

class ModifyTradeOrderRepository : BaseRepository() {

    /**
     * Created on first use and then reused by both methods of this repository instance.
     */
    private val mService: CyvoniaApiService by lazy { RetrofitClient.getService() }

    suspend fun fetchTradeOrderDetail(map: Map<String, Any?>) = executeHttp {
        mService.getTradeOrderDetails(map)
    }

    suspend fun fetchUpdateOrder(map: Map<String, Any?>) = executeHttp {
        mService.updateOrder(map)
    }
}
