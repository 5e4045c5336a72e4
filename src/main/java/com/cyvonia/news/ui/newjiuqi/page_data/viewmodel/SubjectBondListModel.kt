/*
 * Loads a bond list through a lazily created repository and emits each response on bondList. Only
 * collectors active at the moment of emit receive it, because the flow keeps no replay.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.SubjectBondListBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.SubjectBondListRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class SubjectBondListModel: BaseViewModel() {
    private val repository by lazy {
        SubjectBondListRepository()
    }

    private val bondListMutable = MutableSharedFlow<ApiResponse<SubjectBondListBean>>()
    val bondList: SharedFlow<ApiResponse<SubjectBondListBean>> = bondListMutable
    /**
     * Suspends first for the fetch, then until current collectors take the result.
     */
    suspend fun requestBondList(params: Map<String, Any?>) {
        val result = repository.fetchBondList(params)
        bondListMutable.emit(result)
    }

}
