package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.news.ui.newjiuqi.page_data.repository.ActiveBondRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ActiveBondViewModel : BaseViewModel() {


    /**
     * Created on first request, not when the view model is built.
     */
    private val repository: ActiveBondRepository by lazy{
        ActiveBondRepository()
    }
    // 活跃债券条件列表-信息
    private val bondListFlow = MutableSharedFlow<Any>()
    private val bondListFlowPublic: SharedFlow<Any> = bondListFlow

    /**
     * 活跃债券条件列表-信息
     */
    val bondList: SharedFlow<Any> get() = bondListFlowPublic
    suspend fun requestBondList(param: Map<String, String>) {
        bondListFlow.emit(repository.fetchActiveBondList(param))
    }

    // 活跃债券条件列表-信息
    private val bondFilterFlow = MutableSharedFlow<Any>()
    private val bondFilterFlowPublic: SharedFlow<Any> = bondFilterFlow

    /**
     * 活跃债券条件列表-获取全部
     */
    val bondFilter: SharedFlow<Any> get() = bondFilterFlowPublic

    suspend fun requestBondFilter(param: Map<String, String>) {
        bondFilterFlow.emit(repository.fetchActiveBondFilter(param))
    }

}
