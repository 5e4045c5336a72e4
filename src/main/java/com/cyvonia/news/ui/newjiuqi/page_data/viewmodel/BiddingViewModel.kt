package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.news.ui.newjiuqi.page_data.repository.BiddingRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BiddingViewModel : BaseViewModel() {

    private val repository: BiddingRepository by lazy {
        BiddingRepository()
    }
    // 全部-招投标列表-信息
    private val biddingListFlow = MutableSharedFlow<Any>()
    private val biddingListFlowPublic: SharedFlow<Any> = biddingListFlow

    /**
     * 招投标列表-获取全部
     */
    val biddingList: SharedFlow<Any> get() = biddingListFlowPublic
    suspend fun requestBiddingList(param: Map<String, String>) {
        biddingListFlow.emit(repository.fetchBiddingList(param))
    }

    // 全部-招投标筛选列表-信息
    private val progressFilterFlow = MutableSharedFlow<Any>()
    private val progressFilterFlowPublic: SharedFlow<Any> = progressFilterFlow

    /**
     * 招投标筛选列表-获取全部
     */
    val biddingProgressFilter: SharedFlow<Any> get() = progressFilterFlowPublic

    suspend fun requestBiddingProgressFilter(param: Map<String, String>) {
        progressFilterFlow.emit(repository.fetchBiddingProgressFilter(param))
    }

}
