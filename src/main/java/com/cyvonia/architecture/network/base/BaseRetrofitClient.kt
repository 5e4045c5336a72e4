/*
 * Builds Retrofit services that share one OkHttpClient per client instance. The client is created
 * lazily on the first createService call, with body logging, a 60-second connect timeout and then
 * the subclass's configureClient hook.
 */
package com.cyvonia.architecture.network.base

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseRetrofitClient {
    companion object {}

    abstract fun configureClient(builder: OkHttpClient.Builder)

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    private val clientLazy: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            addInterceptor(createLoggingInterceptor())
            connectTimeout(60, TimeUnit.SECONDS)
            // Runs last, so a subclass can add interceptors or override the timeout set above; it
            // runs on the first createService call, not in the constructor.
            configureClient(this)
        }.build()
    }
    private fun getOkHttpClient(): OkHttpClient {
        return clientLazy
    }

    open fun <T : Any> createService(serviceClass: Class<T>, baseUrl: String): T {
        val okHttpClient = getOkHttpClient()
        // A new Retrofit is built on each call with a Gson converter; Retrofit rejects a baseUrl
        // whose path does not end in "/".
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl).build()
        return retrofit.create(serviceClass)
    }

}
