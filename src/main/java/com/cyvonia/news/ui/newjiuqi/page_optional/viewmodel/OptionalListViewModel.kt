/*
 * Exposes main optional list results to the UI: each request suspends on the repository call and
 * emits the resulting ApiResponse into a shared flow that screens collect.
 */
package com.cyvonia.news.ui.newjiuqi.page_optional.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.MainOptionalBean
import com.cyvonia.news.ui.newjiuqi.page_optional.repository.OptionalListRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class OptionalListViewModel : BaseViewModel() {
    private val repository by lazy { OptionalListRepository() }
    /**
     * A MutableSharedFlow built with defaults has no replay, so a result emitted while nothing
     * collects is lost.
     */
    private val mutableFlow = MutableSharedFlow<ApiResponse<MainOptionalBean>>()
    val sharedFlow : SharedFlow<ApiResponse<MainOptionalBean>> = mutableFlow

    suspend fun requestMainOptionalList(map : Map<String,Any>) {
        mutableFlow.emit(repository.fetchMainOptionalList(map))
    }
}
