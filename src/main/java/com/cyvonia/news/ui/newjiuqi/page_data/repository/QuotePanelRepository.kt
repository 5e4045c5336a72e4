/*
 * Fetches quote panel data: the panel list, help tips and filter options. Each suspend method
 * passes its params map, whose values may be null, straight to one service call inside
 * executeHttp. All three methods share the lazily obtained service.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.HelpTipsBean
import com.cyvonia.news.ui.newjiuqi.bean.QuoteFilterBean
import com.cyvonia.news.ui.newjiuqi.bean.QuotePanelBean

class QuotePanelRepository : BaseRepository() {
    //此处进行统一管理接口再进行调用
    private val mService by lazy { RetrofitClient.getService() }

    /**
     * 行情面板列表
     */
    suspend fun fetchQuoteList(params: Map<String, Any?>): ApiResponse<QuotePanelBean> {
        // Null values in params reach getQuotePanel as they are; nothing here filters them out.
        return executeHttp { mService.getQuotePanel(params) }
    }

    /**
     * 帮助与提示
     */
    suspend fun fetchHelpTips(params: Map<String, Any?>): ApiResponse<HelpTipsBean> {
        return executeHttp { mService.getHelpTips(params) }
    }

    /**
     * 筛选
     */
    suspend fun fetchFilter(params: Map<String, Any?>): ApiResponse<QuoteFilterBean> {
        return executeHttp { mService.getQuoteFilter(params) }
    }
}
