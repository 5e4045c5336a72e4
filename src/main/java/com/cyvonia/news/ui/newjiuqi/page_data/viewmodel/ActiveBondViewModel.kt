/*
 * Fetches active-bond list and filter data through a lazily created repository and republishes
 * each response on its own hot shared flow. A screen collects bondList or bondFilter, then calls
 * the matching suspend request. The result reaches only collectors active at that moment, because
 * the flows keep no replay.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.ActiveBondListBean
import com.cyvonia.news.ui.newjiuqi.bean.ActiveBondFilterBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.ActiveBondRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ActiveBondViewModel : BaseViewModel() {


    private val repository: ActiveBondRepository by lazy{
        ActiveBondRepository()
    }
    // 活跃债券条件列表-信息
    private val bondListFlow = MutableSharedFlow<ApiResponse<ActiveBondListBean>>()
    private val bondListFlowPublic: SharedFlow<ApiResponse<ActiveBondListBean>> = bondListFlow

    /**
     * 活跃债券条件列表-信息
     */
    val bondList: SharedFlow<ApiResponse<ActiveBondListBean>> get() = bondListFlowPublic
    /**
     * Suspends until every current collector of bondList has taken the response; with none
     * collecting, emit returns and the response is lost.
     */
    suspend fun requestBondList(param: Map<String, Any>) {
        bondListFlow.emit(repository.fetchActiveBondList(param))
    }

    // 活跃债券条件列表-信息
    private val bondFilterFlow = MutableSharedFlow<ApiResponse<ActiveBondFilterBean>>()
    private val bondFilterFlowPublic: SharedFlow<ApiResponse<ActiveBondFilterBean>> = bondFilterFlow

    /**
     * 活跃债券条件列表-获取全部
     */
    val bondFilter: SharedFlow<ApiResponse<ActiveBondFilterBean>> get() = bondFilterFlowPublic

    suspend fun requestBondFilter(param: Map<String, Any>) {
        bondFilterFlow.emit(repository.fetchActiveBondFilter(param))
    }

}
