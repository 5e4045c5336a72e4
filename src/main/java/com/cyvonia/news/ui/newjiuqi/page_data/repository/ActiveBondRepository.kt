/*
 * Loads active-bond filter options and the active-bond list from the remote service, passing each
 * caller's parameter map straight through inside the base class's executeHttp wrapper.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.ActiveBondFilterBean
import com.cyvonia.news.ui.newjiuqi.bean.ActiveBondListBean

class ActiveBondRepository : BaseRepository() {

    /**
     * Resolved lazily on first request, so building the repository does not touch RetrofitClient.
     */
    private val mService by lazy { RetrofitClient.getService() }


    suspend fun fetchActiveBondFilter(map: Map<String, Any>): ApiResponse<ActiveBondFilterBean> {
        return executeHttp {
            mService.getActiveBondFilter(map)
        }
    }

    suspend fun fetchActiveBondList(map: Map<String, Any>): ApiResponse<ActiveBondListBean> {
        return executeHttp {
            mService.getActiveBondList(map)
        }
    }
}
