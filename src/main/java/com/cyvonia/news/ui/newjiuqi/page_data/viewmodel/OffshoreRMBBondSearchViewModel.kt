/*
 * Fetches the offshore RMB bond list through a repository built on first use and emits each
 * ApiResponse on a SharedFlow for the search screen.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBBondListBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.OffshoreRMBBondSearchRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class OffshoreRMBBondSearchViewModel : BaseViewModel() {
    private val repository by lazy { OffshoreRMBBondSearchRepository() }

    /**
     * There is no replay, so a screen must already be collecting before getOffshoreRMBBondList
     * runs, or it never sees that response.
     */
    private val offshoreRMBBondListEvents = MutableSharedFlow<ApiResponse<OffshoreRMBBondListBean>>()
    val offshoreRMBBondListFlow: SharedFlow<ApiResponse<OffshoreRMBBondListBean>> = offshoreRMBBondListEvents

    suspend fun getOffshoreRMBBondList(map: Map<String, Any>) {
        offshoreRMBBondListEvents.emit(repository.fetchOffshoreRMBBondList(map))
    }

}
