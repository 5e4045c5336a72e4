/*
 * Loads a trade order's details and submits changes to it through one repository, publishing each
 * result on its own shared flow. requestTradeOrderDetail feeds flow with order details, while
 * requestSaveOrder feeds saveFlow with the update's string response, so a screen can observe
 * loading and saving separately.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.TradeOrderDetailsBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.ModifyTradeOrderRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ModifyTradeOrderViewModel : BaseViewModel() {
    private val repository by lazy { ModifyTradeOrderRepository() }
    private val mutableFlow = MutableSharedFlow<ApiResponse<TradeOrderDetailsBean>>()
    val flow: SharedFlow<ApiResponse<TradeOrderDetailsBean>> = mutableFlow
    /**
     * Kept apart from mutableFlow because the save result carries a String instead of order
     * details.
     */
    private val mutableSaveFlow = MutableSharedFlow<ApiResponse<String>>()
    val saveFlow: SharedFlow<ApiResponse<String>> = mutableSaveFlow

    suspend fun requestTradeOrderDetail(params: Map<String, Any?>) {
        val response = repository.fetchTradeOrderDetail(params)
        mutableFlow.emit(response)
    }

    /**
     * As with the detail request, the result is not retained. If nobody is collecting saveFlow
     * when emit runs, the result is lost.
     */
    suspend fun requestSaveOrder(params: Map<String, Any?>) {
        val response = repository.fetchUpdateOrder(params)
        mutableSaveFlow.emit(response)
    }

}
