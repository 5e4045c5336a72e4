/*
 * Shows a popup with three actions: contact opens ContactSettingActivity, re-upload notifies an
 * optional listener and then dismisses, and close dismisses. Callers attach the listener through
 * setOnReUploadListener before showing the popup. The contact action starts its activity without
 * dismissing the popup.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.cyvonia.news.R
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class UserCardNoPassPopup(context: Context) : CenterPopupView(context) {

    /**
     * Stays null until setOnReUploadListener is called, and a later call replaces the earlier
     * listener.
     */
    private var listener: ReUploadListener? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_no_pass_tips

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btn_contact).setOnClickListener { onContactClick(it) }
        findViewById<Button>(R.id.btn_re_upload).setOnClickListener { onReUploadClick(it) }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClick(it) }
    }

    private fun onContactClick(view: View) {
        context.startActivity(Intent(context, ContactSettingActivity::class.java))
    }

    private fun onReUploadClick(view: View) {
        // The listener is optional. Without one, re-upload only calls dismiss().
        listener?.onReUpload()
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Returns this so the call can be chained onto construction, e.g.
     * UserCardNoPassPopup(ctx).setOnReUploadListener(l).
     */
    fun setOnReUploadListener(listener: ReUploadListener): UserCardNoPassPopup {
        this.listener = listener
        return this
    }

    /**
     * Implemented by callers. onReUpload runs before the popup's dismiss().
     */
    interface ReUploadListener {
        fun onReUpload()
    }
}
