/*
 * Shows a short-lived popup with content as its title and a leading icon chosen by success, then
 * dismisses itself. A main-looper Handler posts the dismissal 1500 ms after onCreate, so the
 * layout needs no close button.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.cyvonia.news.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class TradeTipPopup(context: Context, private val content: String, private val success: Boolean) : CenterPopupView(context) {

    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getImplLayoutId(): Int = R.layout.dialog_trade_tip

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = content
        // false selects the fail icon and true selects the "know" icon. Either one is placed on
        // the left of tv_title at its intrinsic size.
        if (!success) {
            val icon = AppCompatResources.getDrawable(context, R.mipmap.icon_20pt_fail)
            findViewById<TextView>(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(icon, null,null,null)
        } else {
            val icon = AppCompatResources.getDrawable(context, R.mipmap.icon_20pt_know)
            findViewById<TextView>(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(icon, null,null,null)
        }
        // the tip closes itself after 1.5 seconds
        handler.postDelayed({ dismissDelayed() }, 1500)
    }

    /**
     * Called only by the callback posted from onCreate.
     */
    private fun dismissDelayed() {
        dismiss()
    }
}
