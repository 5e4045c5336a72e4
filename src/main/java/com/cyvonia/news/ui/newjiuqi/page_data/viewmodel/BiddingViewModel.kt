/*
 * Loads the bidding list and the bidding progress filter through a lazily created repository,
 * publishing each response on its own replay-free shared flow. Callers must collect biddingList or
 * biddingProgressFilter before calling the matching request, or the emitted response reaches no
 * one.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.BiddingProgressFilterBean
import com.cyvonia.news.ui.newjiuqi.bean.BiddingListBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.BiddingRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BiddingViewModel : BaseViewModel() {

    private val repository: BiddingRepository by lazy {
        BiddingRepository()
    }
    // 全部-招投标列表-信息
    private val biddingListFlow = MutableSharedFlow<ApiResponse<BiddingListBean>>()
    private val biddingListFlowPublic: SharedFlow<ApiResponse<BiddingListBean>> = biddingListFlow

    /**
     * 招投标列表-获取全部
     */
    val biddingList: SharedFlow<ApiResponse<BiddingListBean>> get() = biddingListFlowPublic
    suspend fun requestBiddingList(param: Map<String, Any>) {
        biddingListFlow.emit(repository.fetchBiddingList(param))
    }

    // 全部-招投标筛选列表-信息
    private val progressFilterFlow = MutableSharedFlow<ApiResponse<BiddingProgressFilterBean>>()
    private val progressFilterFlowPublic: SharedFlow<ApiResponse<BiddingProgressFilterBean>> = progressFilterFlow

    /**
     * 招投标筛选列表-获取全部
     */
    val biddingProgressFilter: SharedFlow<ApiResponse<BiddingProgressFilterBean>> get() = progressFilterFlowPublic

    /**
     * Unlike requestBiddingList, this accepts null values in the parameter map and passes them to
     * the repository. Emit suspends until all current collectors receive the filter response.
     */
    suspend fun requestBiddingProgressFilter(param: Map<String, Any?>) {
        progressFilterFlow.emit(repository.fetchBiddingProgressFilter(param))
    }

}
