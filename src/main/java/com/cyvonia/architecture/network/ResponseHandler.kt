/*
 * Sends an ApiResponse to callbacks: the caller fills a fresh ResultBuilder, the callback that
 * matches the response subtype runs, and then onComplete runs.
 */
@file:JvmName("ResponseHandler")

package com.cyvonia.architecture.network

import com.cyvonia.architecture.network.entity.ApiEmptyResponse
import com.cyvonia.architecture.network.entity.ApiErrorResponse
import com.cyvonia.architecture.network.entity.ApiFailedResponse
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.architecture.network.entity.ApiSuccessResponse

fun <T> ApiResponse<T>.handleResponse(listenerBuilder: (ResultBuilder<T>) -> Unit) {
    val resultBuilder = ResultBuilder<T>()
    // Runs the caller's setup first, so its callbacks replace the no-op defaults before dispatch.
    listenerBuilder(resultBuilder)
    when (this) {
        is ApiSuccessResponse -> {
            resultBuilder.onSuccess(this.response)
        }

        is ApiEmptyResponse -> {
            resultBuilder.onDataEmpty()
        }

        is ApiFailedResponse -> {
            // For example, ApiFailedResponse(500, "x") calls onFailed(500, "x") and then
            // onComplete.
            resultBuilder.onFailed(this.code, this.msg)
        }

        is ApiErrorResponse -> {
            resultBuilder.onError(this.throwable)
        }
    }
    resultBuilder.onComplete()
}
