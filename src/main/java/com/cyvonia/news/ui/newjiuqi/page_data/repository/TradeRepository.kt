/*
 * Wraps four trade requests as suspend calls: help tips, account opening, saving an order and bond
 * detail lookup. Each call passes its parameter map unchanged to the matching CyvoniaApiService
 * method inside executeHttp, so callers always receive an ApiResponse around the typed body. All
 * four calls share one service instance.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.HelpTipsBean
import com.cyvonia.news.ui.newjiuqi.bean.OpenAccountBean
import com.cyvonia.news.ui.newjiuqi.bean.TradeBondDetailBean

/**
 * 交易 Repository：封装交易相关 HTTP 调用，通过 [executeHttp] 统一返回 ApiResponse
 *
 * 包含：帮助提示、开户、保存订单、债券详情查询
 */
class TradeRepository : BaseRepository() {

    /**
     * RetrofitClient builds the service only on the first request, and later calls from this
     * repository reuse it.
     */
    private val mService: CyvoniaApiService by lazy {
        RetrofitClient.getService()
    }

    /** 获取帮助提示 */
    suspend fun fetchHelpTips(params: Map<String, Any?>): ApiResponse<HelpTipsBean> =
        executeHttp { mService.getHelpTips(params) }

    /** 获取开户数据 */
    suspend fun fetchOpenAccount(params: Map<String, Any?>): ApiResponse<OpenAccountBean> =
        executeHttp { mService.getOpenAccountData(params) }

    /** 保存订单 */
    suspend fun fetchSaveOrder(params: Map<String, Any?>): ApiResponse<String> =
        executeHttp { mService.saveOrder(params) }

    /** 获取债券详情 */
    suspend fun fetchTradeBondDetail(params: Map<String, Any?>): ApiResponse<TradeBondDetailBean> =
        executeHttp { mService.getTradeBondDetail(params) }

}
