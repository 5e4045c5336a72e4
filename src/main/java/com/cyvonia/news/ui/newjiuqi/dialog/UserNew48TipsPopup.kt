/*
 * Shows a popup from dialog_vip_new_48_tips with an upload action that leads to MyCardActivity,
 * plus cancel and close actions that only dismiss. All three handlers end in dismiss(), so every
 * action closes the popup.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.page_data.activity.MyCardActivity
import com.lxj.xpopup.core.CenterPopupView

class UserNew48TipsPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_vip_new_48_tips

    override fun onCreate() {
        super.onCreate()
        // Wiring runs after super.onCreate(), when the layout is already inflated, and each of
        // tv_upload, tv_cancel and iv_close must exist in it.
        findViewById<TextView>(R.id.tv_upload).setOnClickListener { onUploadClick(it) }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClick(it) }
    }

    /**
     * Starts MyCardActivity before calling dismiss(). Cancel and close only call dismiss().
     */
    private fun onUploadClick(view: View) {
        context.startActivity(Intent(context, MyCardActivity::class.java))
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

}
