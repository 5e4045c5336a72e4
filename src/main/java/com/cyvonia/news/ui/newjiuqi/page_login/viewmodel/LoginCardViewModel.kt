/*
 * Holds the latest card-upload response as a StateFlow. The suspend putUserCard asks the lazily
 * built repository and replaces the state with whatever it returns, so collectors of state see
 * each new result in turn.
 */
package com.cyvonia.news.ui.newjiuqi.page_login.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.PutUserCardBean
import com.cyvonia.news.ui.newjiuqi.page_login.repository.LoginCardRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginCardViewModel : BaseViewModel() {

    private val repository: LoginCardRepository by lazy {
        LoginCardRepository()
    }
    // 界面状态：协程的
    private val _state = MutableStateFlow(ApiResponse<PutUserCardBean>())
    val state: StateFlow<ApiResponse<PutUserCardBean>> = _state.asStateFlow()

    // 事件：Flow的
    private val _event = MutableSharedFlow<Any>()
    private val event: SharedFlow<Any> = _event

    /**
     * Must be called from a coroutine. Until the first call completes, state holds a
     * default-constructed ApiResponse.
     */
    suspend fun putUserCard(param: Map<String, Any>) {
        _state.value = repository.putUserCard(param)
    }

}
