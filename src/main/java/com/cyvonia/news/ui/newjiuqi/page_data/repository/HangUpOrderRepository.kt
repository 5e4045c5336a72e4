/*
 * Lists pending orders and changes an order's status, each call sending its map as-is through one
 * service method wrapped in executeHttp.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.RecordOrderListBean

class HangUpOrderRepository: BaseRepository() {
    private val service by lazy {
        RetrofitClient.getService()
    }

    // 请求挂单列表
    suspend fun fetchHangUpOrderList(map: Map<String,Any>): ApiResponse<RecordOrderListBean> =
        executeHttp{
            service.getRecordOrders(map)
        }

    // 撤单或者修改状态
    suspend fun fetchModifyTradeOrder(map: Map<String,Any>) : ApiResponse<String> =
        executeHttp{
            // The same changeOrderStatus call handles both cancelling and changing status, and
            // only the map's contents tell them apart.
            service.changeOrderStatus(map)
        }
}
