/*
 * Holds the latest bidding-details response in a state flow that starts with an empty ApiResponse
 * and is overwritten by each requestBiddingDetails call; screens read it through getDetails.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.BiddingDetailsBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.BiddingDetailsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 【招投标页】招标详情页
 */
class BiddingDetailsViewModel : BaseViewModel() {

    private val repository: BiddingDetailsRepository by lazy {
        BiddingDetailsRepository()
    }

    private val detailsState =
        MutableStateFlow<ApiResponse<BiddingDetailsBean>>(ApiResponse())
    private val details: StateFlow<ApiResponse<BiddingDetailsBean>> = detailsState.asStateFlow()

    /**
     * 招投标详情页
     */
    fun getDetails(): StateFlow<ApiResponse<BiddingDetailsBean>> {
        return details
    }


    /**
     * The repository is built on the first call. A collector that subscribes later still sees this
     * result, because the state flow keeps its last value instead of dropping it.
     */
    suspend fun requestBiddingDetails(param: Map<String, Any>) {
        detailsState.value = repository.fetchBiddingDetails(param)
    }
}
