/*
 * Holds the latest default-rate and repayment-rate response in a state flow. It starts from an
 * empty ApiResponse, so collectors get a value before any request finishes.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.DefaultRateBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.DefaultRateRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 违约率&偿付率<资管计划>-列表VM
 */
class DefaultRateViewModel : BaseViewModel() {
    private val repository: DefaultRateRepository by lazy {
        DefaultRateRepository()
    }

    /**
     * 违约率&偿付率
     */
    private val _rateData = MutableStateFlow<ApiResponse<DefaultRateBean>>(ApiResponse())
    val rateData: StateFlow<ApiResponse<DefaultRateBean>> = _rateData.asStateFlow()

    /**
     * 请求违约率偿付率列表
     */
    suspend fun requestDefaultRateData(params: Map<String, Any>) {
        // Assigning value never suspends. A response equal to the current one is not delivered to
        // collectors again.
        _rateData.value = repository.fetchDefaultRate(params)
    }
}
