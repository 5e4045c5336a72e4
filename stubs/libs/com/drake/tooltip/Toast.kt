// Stand-in for Tooltip (com.drake.tooltip.toast): shows a short toast with the message, from any thread.
@file:JvmName("ToastKt")

package com.drake.tooltip

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

fun toast(message: CharSequence?) {
    if (message == null) return
    val context = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
}
