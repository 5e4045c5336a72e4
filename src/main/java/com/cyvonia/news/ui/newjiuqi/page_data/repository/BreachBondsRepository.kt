/*
 * Three suspend calls fetch pie-chart category, industry and overview data for expired and
 * defaulted bonds. Each one passes its parameter map unchanged to one service method inside
 * executeHttp and returns the ApiResponse that executeHttp gives back.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.BreachCategoryPieBean
import com.cyvonia.news.ui.newjiuqi.bean.BreachIndustryBean
import com.cyvonia.news.ui.newjiuqi.bean.BreachOverviewBean

class BreachBondsRepository: BaseRepository() {
    /**
     * The service is built only on first access, so creating the repository does not create it.
     */
    private val service by lazy { RetrofitClient.getService() }

    // 请求过期和违约债券分类分析
    suspend fun fetchBreachCategoryPieList(map: Map<String,Any>): ApiResponse<List<BreachCategoryPieBean>> =
        executeHttp{
            service.getBreachCategoryPie(map)
        }

    // 请求过期和违约债券行业
    suspend fun fetchBreachIndustryList(map: Map<String,Any>): ApiResponse<BreachIndustryBean> =
        executeHttp{
            service.getBreachIndustry(map)
        }

    // 请求过期和违约债券概述
    suspend fun fetchBreachOverviewData(map: Map<String,Any>): ApiResponse<BreachOverviewBean> =
        executeHttp{
            service.getBreachOverview(map)
        }
}
