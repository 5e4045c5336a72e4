/*
 * Runs a suspending request and sorts its ApiResponse into four kinds. If isSuccess is false, it
 * becomes ApiFailedResponse; null or empty-list data becomes ApiEmptyResponse; other data becomes
 * ApiSuccessResponse. Thrown exceptions are logged and become ApiErrorResponse.
 */
package com.cyvonia.architecture.network.base

import com.cyvonia.architecture.network.entity.ApiEmptyResponse
import com.cyvonia.architecture.network.entity.ApiErrorResponse
import com.cyvonia.architecture.network.entity.ApiFailedResponse
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.architecture.network.entity.ApiSuccessResponse
import x1.NetworkLogger
import kotlin.coroutines.cancellation.CancellationException

open class BaseRepository {
    private fun <T> toSuccessOrEmpty(response: ApiResponse<T>): ApiResponse<T> {
        // Null data and an empty List both give ApiEmptyResponse; for example, emptyList() gives
        // empty and listOf(1) gives success. Non-list data counts as success whatever it holds.
        return response.data?.let {
            if (it is List<*>) {
                if (it.isNotEmpty()) {
                    ApiSuccessResponse(it)
                } else {
                    ApiEmptyResponse()
                }
            } else {
                ApiSuccessResponse(it)
            }
        } ?: ApiEmptyResponse()
    }

    private fun <T> toErrorResponse(e: Throwable): ApiErrorResponse<T> {
        NetworkLogger.logError(e)
        return ApiErrorResponse(e)
    }

    private fun <T> processResponse(response: ApiResponse<T>): ApiResponse<T> {
        return if (response.isSuccess) {
            toSuccessOrEmpty(response)
        } else {
            NetworkLogger.logFailure(response.code, response.msg)
            // Keeps the server's code and msg, so handleResponse can pass them on to onFailed.
            ApiFailedResponse(response.code, response.msg)
        }
    }

    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> {

        // only the request itself is guarded; processing the result runs outside the catch
        runCatching {
            block()
        }.onSuccess {
            // onSuccess and onFailure are inline, so these returns exit executeHttp itself.
            return processResponse(it)
        }.onFailure {
            // Rethrown so that coroutine cancellation still propagates instead of becoming an
            // error response.
            if (it is CancellationException) throw it
            return toErrorResponse(it)
        }
        return ApiEmptyResponse()

    }

}
