/*
 * Fetches quote-panel data through a repository that is built on the first request and republishes
 * each result on a matching shared flow. Callers collect quoteList, filter or helpTips, then call
 * the matching suspend request with a parameter map. None of the flows replays a value, so a
 * result emitted while nothing is collecting is lost.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.QuotePanelBean
import com.cyvonia.news.ui.newjiuqi.bean.QuoteFilterBean
import com.cyvonia.news.ui.newjiuqi.bean.HelpTipsBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.QuotePanelRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class QuotePanelViewModel: BaseViewModel() {
    private val repository by lazy {
        QuotePanelRepository()
    }

    /**
     * With no replay or extra buffer, emit suspends the requesting coroutine until every current
     * collector has taken the value.
     */
    private val quoteListMutable = MutableSharedFlow<ApiResponse<QuotePanelBean>>()
    val quoteList: SharedFlow<ApiResponse<QuotePanelBean>> = quoteListMutable
    suspend fun requestQuoteList(params: Map<String, Any?>) {
        val result = repository.fetchQuoteList(params)
        quoteListMutable.emit(result)
    }

    private val filterMutable = MutableSharedFlow<ApiResponse<QuoteFilterBean>>()
    val filter: SharedFlow<ApiResponse<QuoteFilterBean>> = filterMutable
    suspend fun requestFilter(params: Map<String, Any?>) {
        val result = repository.fetchFilter(params)
        filterMutable.emit(result)
    }


    private val helpTipsMutable = MutableSharedFlow<ApiResponse<HelpTipsBean>>()
    val helpTips: SharedFlow<ApiResponse<HelpTipsBean>> = helpTipsMutable
    suspend fun requestHelpTips(params: Map<String, Any?>) {
        val result = repository.fetchHelpTips(params)
        helpTipsMutable.emit(result)
    }

}
