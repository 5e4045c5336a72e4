package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.news.ui.newjiuqi.page_data.repository.OverseasEducationDetailsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class OverseasEducationDetailsViewModel : BaseViewModel() {
    private val repository by lazy { OverseasEducationDetailsRepository() }

    private val _details = MutableSharedFlow<Any>()
    val details: SharedFlow<Any> = _details


    /**
     * Emitted without replay, so a screen must be collecting before this call or the details are
     * lost.
     */
    suspend fun getDetails(fid: Map<String, Any>) =
        _details.emit(repository.getEducationDetails(fid))
}
