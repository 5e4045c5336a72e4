/*
 * Sends a user card map to the API service through the base repository's executeHttp wrapper,
 * building the Retrofit-backed service lazily on first call.
 */
package com.cyvonia.news.ui.newjiuqi.page_login.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient

class LoginCardRepository : BaseRepository() {

    private val mService: CyvoniaApiService by lazy {
        RetrofitClient.getService()
    }

    suspend fun putUserCard(param: Map<String, Any>) = executeHttp {
        mService.putUserCard(param)
    }

}
