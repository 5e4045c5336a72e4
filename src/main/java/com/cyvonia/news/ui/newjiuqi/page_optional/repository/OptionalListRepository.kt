/*
 * Fetches the main optional list: the query map goes to the lazily created Retrofit service, and
 * the call runs through the inherited executeHttp.
 */
package com.cyvonia.news.ui.newjiuqi.page_optional.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient
import com.cyvonia.news.ui.newjiuqi.bean.MainOptionalBean

class OptionalListRepository : BaseRepository() {
    private val mService by lazy { RetrofitClient.getService() }

    suspend fun fetchMainOptionalList(map :Map<String,Any>): ApiResponse<MainOptionalBean> {
        return executeHttp { mService.getMainOptional(map) }
    }
}
