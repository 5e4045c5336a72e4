/*
 * Submits a password-change parameter map to the API service through the base repository's
 * executeHttp wrapper, building the Retrofit-backed service lazily on first use.
 */
package com.cyvonia.news.ui.newjiuqi.page_main.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient

class ModifyPasswordRepository : BaseRepository() {

    private val mService: CyvoniaApiService by lazy {
        RetrofitClient.getService()
    }

    suspend fun fetchModifyPassword(param: Map<String, Any>) = executeHttp {
        mService.modifyPassword(param)
    }
}
