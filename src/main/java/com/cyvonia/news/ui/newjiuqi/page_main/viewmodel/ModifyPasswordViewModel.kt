/*
 * Sends a password-change request through ModifyPasswordRepository and publishes the response as
 * read-only state. Callers run requestModifyPassword from a coroutine and collect state, which
 * starts as an empty ApiResponse.
 */
package com.cyvonia.news.ui.newjiuqi.page_main.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.page_main.repository.ModifyPasswordRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ModifyPasswordViewModel : BaseViewModel() {

    private val repository by lazy { ModifyPasswordRepository() }

    private val mutableState: MutableStateFlow<ApiResponse<Any?>> =
        MutableStateFlow(ApiResponse<Any?>())
    val state: StateFlow<ApiResponse<Any?>> = mutableState.asStateFlow()

    suspend fun requestModifyPassword(map: Map<String, Any>) {
        // If the fetch throws, emit is never reached and state keeps its previous value.
        mutableState.emit(repository.fetchModifyPassword(map))
    }
}
