/*
 * Fades a view in by animating its alpha from a configurable start value, zero by default, to
 * fully opaque over 300 ms.
 */
package animation

import android.animation.ObjectAnimator
import android.view.View

class AlphaAnimator @JvmOverloads constructor(private val startAlpha: Float = DEFAULT_ALPHA) : ViewAnimator {

    companion object {
        private const val DEFAULT_ALPHA = 0F
    }

    override fun fadeIn(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1.0f)
            .setDuration(300)
            .start()
    }
}
