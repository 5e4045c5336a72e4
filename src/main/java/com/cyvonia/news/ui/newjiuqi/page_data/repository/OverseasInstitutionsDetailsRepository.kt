/*
 * Serves one detail request and two product lists, bonds and funds. Each is a suspend call that
 * forwards its parameter map unchanged to the lazily obtained API service inside executeHttp. The
 * three calls share no state beyond that service, and nothing here fixes the order in which they
 * are made.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.InstitutionsDetailsBean
import com.cyvonia.news.ui.newjiuqi.bean.ProductsBondBean
import com.cyvonia.news.ui.newjiuqi.bean.ProductsFundBean

class OverseasInstitutionsDetailsRepository : BaseRepository() {
    private val mService: CyvoniaApiService by lazy {
        RetrofitClient.getService()
    }

    suspend fun fetchDetails(
        map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<InstitutionsDetailsBean> = executeHttp {
        mService.getInstitutionsDetails(map)
    }

    /**
     * Uses the same nullable-valued map shape as fetchDetails and passes it through without
     * changes.
     */
    suspend fun fetchBondList(
        map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ProductsBondBean> = executeHttp {
        mService.getBrokerBonds(map)
    }

    suspend fun fetchFundList(
        map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ProductsFundBean> = executeHttp {
        mService.getBrokerFunds(map)
    }
}
