/*
 * Posts a message on the "show_toast" channel that BaseActivity observes to show toasts.
 */
@file:JvmName("ToastHelper")

package com.cyvonia.architecture.network

fun show(msg: String) {
    r1.MessageChannel.get("show_toast").post(msg)
}
