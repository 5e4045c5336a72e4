/*
 * Fetches offshore bond filter options, the bond list and a trade path. Each suspend method passes
 * its caller-built parameter map unchanged to one API service call wrapped in executeHttp. The
 * only state is the service, which is created on first use.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.FilterBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreBondListBean
import com.cyvonia.news.ui.newjiuqi.bean.TradePathBean

class OffshoreRepository : BaseRepository()  {

    // 网络请求接口对象
    private val mService: CyvoniaApiService by lazy { RetrofitClient.getService() }

    /**
     * Returns the same FilterBean list type as the RMB repository's fetchCondition, but from the
     * offshore bond filter endpoint.
     */
    suspend fun fetchCondition(mapString:Map<String, Any>):ApiResponse<List<FilterBean>>{
        return executeHttp{mService.getOffshoreBondFilter(mapString)}
    }

    suspend fun fetchOffshoreBondList(mapString:Map<String, Any>):ApiResponse<OffshoreBondListBean>{
        return executeHttp{mService.getOffshoreBondList(mapString)}
    }

    suspend fun fetchTradePath(mapString:Map<String, Any>):ApiResponse<TradePathBean>{
        return executeHttp{mService.getTradePath(mapString)}
    }
}
