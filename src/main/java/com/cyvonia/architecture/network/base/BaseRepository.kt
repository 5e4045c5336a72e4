package com.cyvonia.architecture.network.base

import com.cyvonia.architecture.network.entity.ApiEmptyResponse
import com.cyvonia.architecture.network.entity.ApiErrorResponse
import com.cyvonia.architecture.network.entity.ApiFailedResponse
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.architecture.network.entity.ApiSuccessResponse
import x1.NetworkLogger

open class BaseRepository {
    /**
     * Null data or an empty list becomes ApiEmptyResponse. Any other value is wrapped as success,
     * even an empty string. For example, listOf() gives empty, and "" gives success.
     */
    private fun toSuccessOrEmpty(response: ApiResponse<*>): ApiResponse<*> {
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

    private fun toErrorResponse(e: Throwable): ApiErrorResponse<*> {
        NetworkLogger.logError(e)
        return ApiErrorResponse(e)
    }

    /**
     * A response that is not successful keeps its code and msg, is logged, and becomes
     * ApiFailedResponse.
     */
    private fun processResponse(response: ApiResponse<*>): ApiResponse<*> {
        return if (response.isSuccess) {
            toSuccessOrEmpty(response)
        } else {
            NetworkLogger.logFailure(response.code, response.msg)
            ApiFailedResponse(response.code, response.msg)
        }
    }

    /**
     * An exception thrown by block becomes a logged ApiErrorResponse. Otherwise the result goes
     * through processResponse.
     */
    suspend fun executeHttp(block: suspend () -> ApiResponse<*>): ApiResponse<*> {

        // only the request itself is guarded; processing the result runs outside the catch
        runCatching {
            block()
        }.onSuccess {
            return processResponse(it)
        }.onFailure {
            return toErrorResponse(it)
        }
        return ApiEmptyResponse()

    }

}
