/*
 * Fetches one set of bidding details from the remote service, handing the caller's parameter map
 * unchanged to the service call run through executeHttp.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.BiddingDetailsBean

class BiddingDetailsRepository : BaseRepository(){
    /**
     * Obtained on first use via Kotlin's lazy delegate.
     */
    private val mService by lazy { RetrofitClient.getService() }
    suspend fun fetchBiddingDetails(map: Map<String, Any>): ApiResponse<BiddingDetailsBean> {
        return executeHttp {
            mService.getBiddingDetails(map)
        }
    }

}
