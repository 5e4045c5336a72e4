/*
 * Fetches new-bond list, filter and detail data from a repository built on first use and hands
 * each ApiResponse to the UI. List and filter results go out as one-shot events on SharedFlows.
 * The detail result is held in a StateFlow, which keeps the latest value for collectors that
 * subscribe later.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.NewBondDetailBean
import com.cyvonia.news.ui.newjiuqi.bean.NewBondBean
import com.cyvonia.news.ui.newjiuqi.bean.NewBondFilterBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.NewBondingRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow

class NewBondingViewModel : BaseViewModel() {
    private val repository by lazy { NewBondingRepository() }
    /**
     * With no replay or buffer, emit waits for every current collector, and a result emitted while
     * nobody is collecting is lost.
     */
    private val newBondingListEvents = MutableSharedFlow<ApiResponse<NewBondBean>>()
    val newBondingListFlow: SharedFlow<ApiResponse<NewBondBean>> = newBondingListEvents
    private val newBondingFilterEvents = MutableSharedFlow<ApiResponse<NewBondFilterBean>>()
    val newBondingFilterFlow: SharedFlow<ApiResponse<NewBondFilterBean>> = newBondingFilterEvents
    /**
     * Collectors read this empty ApiResponse until requestNewBondingDetail completes.
     */
    private val newBondingDetailState = MutableStateFlow(ApiResponse<NewBondDetailBean>())
    val newBondingDetailStateFlow = newBondingDetailState.asStateFlow()

    suspend fun requestNewBondingList(map: Map<String, Any>) {
        newBondingListEvents.emit(repository.fetchNewBondList(map))
    }

    suspend fun requestNewBondingFilter(map: Map<String, Any>) {
        newBondingFilterEvents.emit(repository.fetchNewBondFilter(map))
    }

    suspend fun requestNewBondingDetail(map: Map<String, Any>) {
        newBondingDetailState.value = repository.fetchNewBondDetail(map)
    }

}
