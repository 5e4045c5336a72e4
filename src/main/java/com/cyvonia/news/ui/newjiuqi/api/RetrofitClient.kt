/*
 * Exposes one lazily created CyvoniaApiService bound to OkHttpManager.BASE_URL; the first
 * getService call builds it, later calls reuse it, with no extra client configuration.
 */
package com.cyvonia.news.ui.newjiuqi.api

import app.api.OkHttpManager
import com.cyvonia.architecture.network.base.BaseRetrofitClient
import okhttp3.OkHttpClient

object RetrofitClient : BaseRetrofitClient() {

    override fun configureClient(builder: OkHttpClient.Builder) {
        // 无需额外配置
    }

    private val serviceLazy: CyvoniaApiService by lazy {
        createService(CyvoniaApiService::class.java, OkHttpManager.BASE_URL)
    }

    fun getService(): CyvoniaApiService = serviceLazy
}
