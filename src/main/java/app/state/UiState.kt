/*
 * A closed set of UI states: initial, download progress out of max, a ready APK file, finished, or
 * a captured failure.
 */
package app.state

import java.io.File

/**
 * Ui 状态
 */
sealed class UiState {
    class Installable(val apk: File) : UiState()
    data class Downloading(val max: Int, val progress: Int) : UiState()

    /**
     * 错误与异常，只记录错误和异常
     */
    data class Failure(val e: Throwable) : UiState() {
        override fun toString(): String {
            return "Error(e=$e)"
        }
    }
    object Finished : UiState()
    object Initial : UiState()
}
