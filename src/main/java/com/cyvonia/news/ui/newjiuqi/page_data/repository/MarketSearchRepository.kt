/*
 * Extends BaseRepository with a CyvoniaApiService that RetrofitClient supplies only when the
 * property is first read.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.repository

import com.cyvonia.architecture.network.base.BaseRepository
import com.cyvonia.news.ui.newjiuqi.api.CyvoniaApiService
import com.cyvonia.news.ui.newjiuqi.api.RetrofitClient

class MarketSearchRepository: BaseRepository() {

    private val mService: CyvoniaApiService by lazy { RetrofitClient.getService() }


}
