/*
 * Reads the user's card state and uploads a business card, each forwarding the caller's map
 * unchanged to one API call through executeHttp.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient

class MyCardRepository : BaseRepository() {

    /**
     * Created on first use and then reused by both methods of this repository instance.
     */
    private val mService: CyvoniaApiService by lazy { RetrofitClient.getService() }

    suspend fun getUserCardState(map: Map<String, Any?>) = executeHttp {
        mService.getUserCardState(map)
    }

    suspend fun putUserCard(map: Map<String, Any?>) = executeHttp {
        mService.uploadBusinessCard(map)
    }
}
