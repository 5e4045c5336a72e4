/*
 * Wraps two user-card repository calls, a submit and a state query, and keeps each returned
 * ApiResponse in its own StateFlow that the UI reads through a read-only view.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.PutUserCardBean
import com.cyvonia.news.ui.newjiuqi.bean.GetUserCardStateBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.MyCardRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

//TODO  by lazy两种写法， 一种是不声明类型就行，一种是得把Repository写上
class MyCardViewModel : BaseViewModel() {

    private val repository by lazy { MyCardRepository() }
    /**
     * Starts with an empty ApiResponse, so a collector sees that placeholder before putUserCard
     * first completes.
     */
    private val putUserCardState = MutableStateFlow(ApiResponse<PutUserCardBean>())
    val putUserCardStateFlow=putUserCardState.asStateFlow()
    suspend fun putUserCard(map:Map<String,Any>){
        // Suspends until the repository answers, and the new value replaces whatever result was
        // held before.
        putUserCardState.value = repository.putUserCard(map)
    }

    private val userCardState = MutableStateFlow(ApiResponse<GetUserCardStateBean>())
    val userCardStateFlow = userCardState.asStateFlow()
    suspend fun getUserCardState(map: Map<String,Any>) {
        userCardState.value = repository.getUserCardState(map)

    }
}
