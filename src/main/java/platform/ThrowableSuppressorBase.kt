package platform

/**
 * Base of compat.ThrowableSuppressor: where the platform can't record suppressed exceptions, they are dropped.
 */
open class ThrowableSuppressorBase {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {}
}
