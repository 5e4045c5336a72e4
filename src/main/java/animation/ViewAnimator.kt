package animation

import android.view.View

/** Shows a view with an animation. */
interface ViewAnimator {
    fun fadeIn(view: View)
}
