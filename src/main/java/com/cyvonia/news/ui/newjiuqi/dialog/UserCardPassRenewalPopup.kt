/*
 * Shows a static centered popup from dialog_date_pass_renewal_tips. Its only behaviour is closing
 * when iv_ad_close is tapped; all text and images come from the layout itself.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.cyvonia.news.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class UserCardPassRenewalPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_date_pass_renewal_tips

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_ad_close).setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

}
