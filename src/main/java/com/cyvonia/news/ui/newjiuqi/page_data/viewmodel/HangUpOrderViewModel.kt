/*
 * One call fetches the hang-up order list and another submits a trade-order modification. Each
 * call sends the repository's response to its own shared flow, so a modification result never
 * reaches collectors of the order list.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.RecordOrderListBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.HangUpOrderRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class HangUpOrderViewModel : BaseViewModel() {
    private val repository: HangUpOrderRepository by lazy {
        HangUpOrderRepository()
    }

    /**
     * 挂单
     */
    private val mutableOrderListFlow = MutableSharedFlow<ApiResponse<RecordOrderListBean>>()
    val orderListFlow: SharedFlow<ApiResponse<RecordOrderListBean>> = mutableOrderListFlow

    /**
     * 修改交易订单
     */
    private val mutableModifyFlow = MutableSharedFlow<ApiResponse<String>>()
    val modifyFlow: SharedFlow<ApiResponse<String>> = mutableModifyFlow

    /**
     * 请求挂单列表
     */
    suspend fun requestHangUpOrderList(params: Map<String, Any>) {
        mutableOrderListFlow.emit(repository.fetchHangUpOrderList(params))
    }

    /**
     * 请求修改交易订单
     */
    suspend fun requestModifyTradeOrder(params: Map<String, Any>) {
        // The modification result arrives as ApiResponse<String>. Like the list, it is lost unless
        // modifyFlow is being collected when it is emitted.
        mutableModifyFlow.emit(repository.fetchModifyTradeOrder(params))
    }

}
