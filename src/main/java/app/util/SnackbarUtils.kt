/*
 * Shows a message briefly in a Material Snackbar, attached through the given view.
 */
package app.util

import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {
    fun showSnackbar(view: View, msg: String) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show()
    }
}
