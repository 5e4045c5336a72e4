package com.cyvonia.architecture.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.cyvonia.architecture.base.IUiView
import com.cyvonia.architecture.network.ResultBuilder
import com.cyvonia.architecture.network.entity.ApiResponse
import com.cyvonia.architecture.network.handleResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Runs the request in the screen's lifecycle scope with the loading dialog shown until it ends.
 */
fun IUiView.launchWithLoading(requestBlock: suspend () -> Unit): Job = lifecycleScope.launch {
    showLoading()
    try {
        requestBlock()
    } finally {
        dismissLoading()
    }
}

/**
 * Runs the request in the screen's lifecycle scope, without the loading dialog.
 */
fun IUiView.launchRequest(requestBlock: suspend () -> Unit): Job = lifecycleScope.launch {
    requestBlock()
}

/**
 * Collects the responses while owner is at least minActiveState and hands each one to the
 * callbacks that listenerBuilder sets.
 */
fun <T> Flow<ApiResponse<T>>.collectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    listenerBuilder: ResultBuilder<T>.() -> Unit,
): Job = owner.lifecycleScope.launch {
    owner.lifecycle.whenStateAtLeast(minActiveState) {
        collect { response -> response.handleResponse { it.listenerBuilder() } }
    }
}
