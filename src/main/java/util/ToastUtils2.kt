/*
 * Shows a toast from any thread. Calls made off the main thread are posted to the main looper. A
 * finishing or destroyed Activity context is checked when the toast is about to be shown.
 */
package util

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * 显示 Toast，Activity 已结束时不显示
 */
private fun showToastSafely(context: Context, msg: String, duration: Int) {
    // 尝试显示 Toast，如果上下文无效则忽略
    if (context is Activity && (context.isFinishing || context.isDestroyed)) {
        // Activity 已经结束或正在结束，不显示 Toast
    } else {
        Toast.makeText(context, msg, duration).show()
    }
}

/**
 * 通用的 Toast 显示方法，自动处理线程问题
 */
fun Context.showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    // The catch only covers the check and the post; an exception inside the posted runnable is
    // thrown later and is not caught here.
    try {
        if (isMainThread()) {
            // 在主线程中，直接显示
            showToastSafely(this, msg, duration)
        } else {
            // 在子线程中，使用 Handler 切换到主线程，执行时再次检查上下文状态
            Handler(Looper.getMainLooper()).post { showToastSafely(this, msg, duration) }
        }
    } catch (e: Exception) {
        // 忽略任何异常，避免影响主流程
    }
}
