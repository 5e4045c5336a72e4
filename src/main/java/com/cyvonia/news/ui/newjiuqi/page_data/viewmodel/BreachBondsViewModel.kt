/*
 * Loads three views of defaulted bond data: the industry list, the overview and the category pie
 * chart. Each view has its own repository call and its own shared flow. The three requests don't
 * depend on each other, so they may run in any order or at the same time. A collector sees only
 * responses emitted after it subscribed.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.BreachIndustryBean
import com.cyvonia.news.ui.newjiuqi.bean.BreachCategoryPieBean
import com.cyvonia.news.ui.newjiuqi.bean.BreachOverviewBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.BreachBondsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BreachBondsViewModel : BaseViewModel() {

    // 仓库实例（懒加载）
    private val repository: BreachBondsRepository by lazy {
        // Created on the first request. Kotlin's lazy is synchronized by default, so concurrent
        // first calls still share one instance.
        BreachBondsRepository()
    }

    // 行业概览数据流
    private val mutableIndustryFlow = MutableSharedFlow<ApiResponse<BreachIndustryBean>>()
    val industryFlow: SharedFlow<ApiResponse<BreachIndustryBean>> = mutableIndustryFlow
    //饼图
    private val mutablePieChartFlow = MutableSharedFlow<ApiResponse<List<BreachCategoryPieBean>>>()
    val pieChartFlow: SharedFlow<ApiResponse<List<BreachCategoryPieBean>>> = mutablePieChartFlow

    // 概况数据流
    private val mutableOverviewFlow = MutableSharedFlow<ApiResponse<BreachOverviewBean>>()
    val overviewFlow: SharedFlow<ApiResponse<BreachOverviewBean>> = mutableOverviewFlow

    /**
     * 获取违约债券行业列表（对接仓库方法）
     * @param params 过滤参数
     */
    suspend fun getBreachIndustryList(params: Map<String, Any>) {
        mutableIndustryFlow.emit(repository.fetchBreachIndustryList(params))
    }

    /**
     * 获取违约债券概况数据（对接仓库方法）
     * @param params 过滤参数
     */
    suspend fun getBreachOverviewData(params: Map<String, Any>) {
        mutableOverviewFlow.emit(repository.fetchBreachOverviewData(params))
    }
    /**
     * 获取大类饼图数据
     * @param params 过滤参数
     */
    suspend fun getPieChartDataList(params: Map<String, Any>) {
        // Emitting suspends until all active collectors of pieChartFlow receive the list. With no
        // collectors, the list is discarded.
        mutablePieChartFlow.emit(repository.fetchBreachCategoryPieList(params))
    }
}
