/*
 * Backs bond filter results: one call fetches the matching bonds, the other fetches the available
 * filter conditions, both through the shared lazily created service and executeHttp.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.BondFilterResultBean
import com.cyvonia.news.ui.newjiuqi.bean.FilterBean

class BondFilterResultRepository : BaseRepository() {

    private val mService by lazy { RetrofitClient.getService() }
    suspend fun fetchBondFilterResult(map: Map<String, Any>): ApiResponse<BondFilterResultBean> {
        return executeHttp {
            mService.getBondFilterResults(map)
        }
    }

    /**
     * Returns the conditions as a list of FilterBean, taken from the service's getBondFilter call.
     */
    suspend fun fetchCondition(map: Map<String, Any>): ApiResponse<List<FilterBean>> {
        return executeHttp {
            mService.getBondFilter(map)
        }
    }
}
