/*
 * Fetches the bond scale list through a lazily created repository and emits each response on
 * scaleFlow. The screen must already be collecting scaleFlow, or the result is dropped.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.BondScaleBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.BondScaleRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * 存续债券规模VM
 */
class BondScaleViewModel : BaseViewModel() {

    private val repository: BondScaleRepository by lazy {
        BondScaleRepository()  // 直接创建实例，无参数
    }

    private val mutableScaleFlow = MutableSharedFlow<ApiResponse<BondScaleBean>>()
    val scaleFlow: SharedFlow<ApiResponse<BondScaleBean>> = mutableScaleFlow

    /**
     * 请求存续债券规模列表
     * @param params 请求参数
     */
    suspend fun requestBondScaleList(params: Map<String, Any>) {
        // With no replay or buffer, emit suspends until every current collector has taken the
        // response.
        mutableScaleFlow.emit(
            repository.fetchBondScaleList(params)
        )
    }
}
