/*
 * Attaches a suppressed exception to a cause, using the platform's own addSuppressed when the SDK
 * level is 19 or more or unknown, and otherwise the base class.
 */
package compat

import platform.ThrowableSuppressorBase

/**
 * 对 Throwable 的兼容处理类。
 */
open class ThrowableSuppressor : ThrowableSuppressorBase() {
    /**
     * 以编程的方式判断最低 SDK 版本要求，版本未知时视为满足。
     */
    private fun isSdkAtLeast(sdk: Int) =
        (SdkVersion.sdkInt == null || SdkVersion.sdkInt >= sdk)

    /**
     * 添加抑制异常。
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable): Unit = if (isSdkAtLeast(19)) {
        @Suppress("NewApi")
        cause.addSuppressed(exception)
    } else super.addSuppressed(cause, exception)

    /**
     * 通过反射获得当前 SDK 版本。
     */
    private object SdkVersion {
        // Read once by reflection, this is null when the class or field is missing or holds a
        // non-positive value, which makes isSdkAtLeast return true.
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
                .get(null).let { if (it is Int && it > 0) it else null }
        } catch (e: Throwable) {
            null
        }
    }
}
