package com.cyvonia.architecture.network.entity

import java.io.Serializable

/**
 * The server's reply (code, msg, data) as Gson reads it; BaseRepository turns it into one of the
 * kinds below. Code 200 is success.
 */
open class ApiResponse<out T>(
    val data: T? = null,
    val code: Int? = null,
    val msg: String? = null,
) : Serializable {
    val isSuccess: Boolean
        get() = code == 200
}

class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(data = response)

class ApiEmptyResponse<T> : ApiResponse<T>()

class ApiFailedResponse<T>(code: Int?, msg: String?) : ApiResponse<T>(code = code, msg = msg)

class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>()
