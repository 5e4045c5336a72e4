/*
 * Backs the trade screen. Each suspend request fetches one result from a lazily created repository
 * and emits it on its own shared flow, so bond detail, order saving, account opening and help tips
 * never share state. Collect a flow before calling its request, because none of them replays a
 * past value.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.bean.TradeBondDetailBean
import com.cyvonia.news.ui.newjiuqi.bean.OpenAccountBean
import com.cyvonia.news.ui.newjiuqi.bean.HelpTipsBean
import com.cyvonia.news.ui.newjiuqi.page_data.repository.TradeRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class TradeViewModel: BaseViewModel() {
    private val repository by lazy {
        TradeRepository()
    }

    private val tradeBondDetailMutable = MutableSharedFlow<ApiResponse<TradeBondDetailBean>>()
    val tradeBondDetail: SharedFlow<ApiResponse<TradeBondDetailBean>> = tradeBondDetailMutable
    suspend fun requestTradeBondDetail(params: Map<String, Any?>) {
        val result = repository.fetchTradeBondDetail(params)
        tradeBondDetailMutable.emit(result)
    }


    /**
     * The save-order response carries a String payload rather than a bean.
     */
    private val saveOrderMutable = MutableSharedFlow<ApiResponse<String>>()
    val saveOrder: SharedFlow<ApiResponse<String>> = saveOrderMutable
    /**
     * A repeated call emits again, and nothing removes duplicate results.
     */
    suspend fun requestSaveOrder(params: Map<String, Any?>) {
        val result = repository.fetchSaveOrder(params)
        saveOrderMutable.emit(result)
    }


    private val openAccountMutable = MutableSharedFlow<ApiResponse<OpenAccountBean>>()
    val openAccount: SharedFlow<ApiResponse<OpenAccountBean>> = openAccountMutable
    suspend fun requestOpenAccount(params: Map<String, Any?>) {
        val result = repository.fetchOpenAccount(params)
        openAccountMutable.emit(result)
    }

    /**
     * This flow belongs only to this view model instance. It is separate from
     * QuotePanelViewModel's helpTips flow.
     */
    private val helpTipsMutable = MutableSharedFlow<ApiResponse<HelpTipsBean>>()
    val helpTips: SharedFlow<ApiResponse<HelpTipsBean>> = helpTipsMutable
    suspend fun requestHelpTips(params: Map<String, Any?>) {
        val result = repository.fetchHelpTips(params)
        helpTipsMutable.emit(result)
    }
}
