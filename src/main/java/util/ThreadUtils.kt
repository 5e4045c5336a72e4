/*
 * Returns false on any thread without a looper, because myLooper is null there.
 */
package util

import android.os.Looper

/**
 * 判断当前是否在主线程
 */
fun isMainThread(): Boolean {
    return Looper.myLooper() == Looper.getMainLooper()
}
