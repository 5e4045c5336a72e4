/*
 * Fetches bond scale data from the remote service by forwarding the caller's parameter map,
 * unchanged, to getBondScale inside executeHttp.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.BondScaleBean

class BondScaleRepository : BaseRepository() {
    /**
     * Created on first access rather than at construction.
     */
    private val mService by lazy { RetrofitClient.getService() }

    suspend fun fetchBondScaleList(map: Map<String, Any>): ApiResponse<BondScaleBean> {
        return executeHttp {
            mService.getBondScale(map)
        }

    }

}
