/*
 * Holds the callbacks that handleResponse calls; each one defaults to a no-op, so callers set only
 * the ones they need.
 */
package com.cyvonia.architecture.network

class ResultBuilder<T>{
    var onSuccess: (data: T?) -> Unit = {}
    var onDataEmpty: () -> Unit = {}
    var onFailed: (code: Int?, msg: String?) -> Unit = {_,_ ->}
    var onError: (error: Throwable) -> Unit = {}
    var onComplete: () -> Unit = {}
}
