/*
 * Fetches offshore RMB market data, including filter options, the information list, distribution
 * charts and bond lists. Each suspend method passes its caller-built parameter map unchanged to
 * one API service call, wrapped in executeHttp, and returns the resulting ApiResponse. No state is
 * kept between calls apart from the lazily created service, so the methods can be called in any
 * order. The chart methods come in pairs: a market pair and a maturity pair, each pair sharing one
 * result type.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.DistributionBean
import com.cyvonia.news.ui.newjiuqi.bean.FilterBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBBondListBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBChartBondBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBFilterBean
import com.cyvonia.news.ui.newjiuqi.bean.RMBInformationListBean

class OffshoreRMBMarketRepository : BaseRepository()  {

    // 网络请求接口对象
    private val mService: CyvoniaApiService by lazy { RetrofitClient.getService() }

    suspend fun fetchCondition(mapString:Map<String, Any>):ApiResponse<List<FilterBean>>{
        return executeHttp{mService.getFtaBondFilter(mapString)}
    }

    suspend fun fetchInformationResult(mapString:Map<String, Any>):ApiResponse<RMBInformationListBean>{
        return executeHttp{mService.getRmbInformationList(mapString)}
    }

    /**
     * Market and maturity charts share the DistributionBean list type, so a caller can switch
     * between them with only the method changed.
     */
    suspend fun fetchDistributionChart(mapString:Map<String, Any>):ApiResponse<List<DistributionBean>>{
        return executeHttp{mService.getMarketDistribution(mapString)}
    }

    suspend fun fetchDistributionExpirationChart(mapString:Map<String, Any>):ApiResponse<List<DistributionBean>>{
        return executeHttp{mService.getMaturityDistribution(mapString)}
    }
    suspend fun fetchOffshoreRMBFilter(mapString:Map<String, Any>):ApiResponse<List<OffshoreRMBFilterBean>>{
        return executeHttp{mService.getOffshoreRmbFilter(mapString)}
    }


    suspend fun fetchOffshoreRMBBondList(mapString:Map<String, Any>):ApiResponse<OffshoreRMBBondListBean>{
        return executeHttp{mService.getOffshoreRmbBonds(mapString)}
    }


    /**
     * The bond list for the market chart; fetchOffshoreRMBChartExpirationBond below is its
     * maturity counterpart, and both yield OffshoreRMBChartBondBean.
     */
    suspend fun fetchOffshoreRMBChartBond(mapString:Map<String, Any>):ApiResponse<OffshoreRMBChartBondBean>{
        return executeHttp{mService.getMarketBonds(mapString)}
    }

    suspend fun fetchOffshoreRMBChartExpirationBond(mapString:Map<String, Any>):ApiResponse<OffshoreRMBChartBondBean>{
        return executeHttp{mService.getMaturityBonds(mapString)}
    }


}
