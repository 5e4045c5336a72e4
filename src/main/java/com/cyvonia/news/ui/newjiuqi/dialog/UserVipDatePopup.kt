/*
 * Shows a popup that puts date into tv_content_date and offers two actions that start an activity
 * and then dismiss. Upload opens MyCardActivity and contact opens ContactSettingActivity. The
 * close icon only dismisses.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.cyvonia.news.R
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.newjiuqi.page_data.activity.MyCardActivity
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class UserVipDatePopup(context: Context, private val date: String?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_vip_tips

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btn_upload).setOnClickListener { onUploadClick(it) }
        // Set once at creation and shown as given, with no formatting. A null date leaves the
        // TextView empty.
        findViewById<TextView>(R.id.tv_content_date).text = date
        findViewById<Button>(R.id.btn_contact).setOnClickListener { onContactClick(it) }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClick(it) }
    }

    private fun onUploadClick(view: View) {
        // Started through the popup's context before dismiss(), the same order the contact handler
        // uses.
        context.startActivity(Intent(context, MyCardActivity::class.java))
        dismiss()
    }

    private fun onContactClick(view: View) {
        context.startActivity(Intent(context, ContactSettingActivity::class.java))
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
