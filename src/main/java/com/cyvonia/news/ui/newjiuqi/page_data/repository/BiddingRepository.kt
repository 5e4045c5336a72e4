/*
 * Serves bidding data through a list request and a progress-filter request, each forwarding its
 * parameter map to the lazily obtained service inside executeHttp.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.BiddingListBean
import com.cyvonia.news.ui.newjiuqi.bean.BiddingProgressFilterBean

class BiddingRepository : BaseRepository() {

    private val mService by lazy { RetrofitClient.getService() }

    suspend fun fetchBiddingList(map: Map<String, Any>): ApiResponse<BiddingListBean> {
        return executeHttp {
            mService.getBiddingList(map)
        }
    }


    /**
     * Unlike the list call, this map type admits null values, which reach the service call as
     * given.
     */
    suspend fun fetchBiddingProgressFilter(map: Map<String, Any?>): ApiResponse<BiddingProgressFilterBean> {
        return executeHttp {
            mService.getBiddingProgressFilter(map)
        }
    }


}
