/*
 * Shows a popup built on an Activity, and both of its buttons also finish that Activity. Upload
 * dismisses the popup and then finishes the host. Cancel starts ContactSettingActivity from the
 * host, finishes the host, and then dismisses.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import com.cyvonia.news.R
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class UserVipCardAuditPopup protected constructor(activity: Activity) : CenterPopupView(activity) {

    /**
     * Holds a nullable copy of the constructor argument. It is never cleared, so the !! uses below
     * depend on it staying set.
     */
    private var activity: Activity? = activity

    override fun getImplLayoutId(): Int = R.layout.dialog_vip_audit_tips

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btn_upload).setOnClickListener { onUploadClick(it) }
        findViewById<Button>(R.id.btn_cancel).setOnClickListener { onCancelClick(it) }
    }

    private fun onUploadClick(view: View) {
        dismiss()
        activity!!.finish()
    }

    private fun onCancelClick(view: View) {
        // The new activity starts before finish(), so going back from ContactSettingActivity does
        // not return to the finished host.
        activity!!.startActivity(Intent(activity, ContactSettingActivity::class.java))
        activity!!.finish()
        dismiss()
    }
}
