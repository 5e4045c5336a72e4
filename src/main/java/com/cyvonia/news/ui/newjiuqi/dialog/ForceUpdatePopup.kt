/*
 * Centered update prompt that onCreate fills from UpdateBean.data: the titles, the content, and a
 * version line made of a fixed prefix plus app_version. The update button opens app_download_url
 * in whichever activity handles ACTION_VIEW and leaves the popup open. Cancel either ends the
 * process or just dismisses, depending on is_forced.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.cyvonia.news.R
import com.cyvonia.news.bean.UpdateBean
import com.lxj.xpopup.core.CenterPopupView

import kotlin.system.exitProcess

@SuppressLint("ViewConstructor")
class ForceUpdatePopup(context: Context,private val updateBean: UpdateBean): CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_force_update
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text=updateBean.data.win_title
        findViewById<TextView>(R.id.tv_version).text="版本"+updateBean.data.app_version
        findViewById<TextView>(R.id.tv_content_1).text=updateBean.data.win_sub_title
        findViewById<TextView>(R.id.tv_content_2).text=updateBean.data.win_content
        findViewById<Button>(R.id.btn_update).setOnClickListener {
            onUpdateClick(it)
        }
        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        // Only the exact string "1" forces an exit, and exitProcess(0) stops the whole app process
        // rather than closing the popup; any other value just dismisses.
        if (updateBean.data.is_forced=="1")
            exitProcess(0)
        else
            dismiss()
    }

    private fun onUpdateClick(view: View) {
        // A null or empty URL makes the tap do nothing, and startActivity throws if no installed
        // app can handle the URI.
        if (updateBean.data.app_download_url?.isNotEmpty() == true){
            val uri = Uri.parse(updateBean.data.app_download_url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    }
}
