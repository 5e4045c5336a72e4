/*
 * Shows a centered popup offering two ways to open an account, and both start
 * OpenAccountTransferActivity. The open button passes open_account_h5 and the download button
 * passes open_account_app, both from OpenAccountBean.Data. Neither handler calls dismiss(), so the
 * popup stays open when the activity starts; only the close icon dismisses it.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.OpenAccountBean
import com.cyvonia.news.ui.newjiuqi.page_data.trade.activity.OpenAccountTransferActivity
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class OpenAccountPopup(context: Context, val data: OpenAccountBean.Data) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_open_account

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_ad_close).setOnClickListener { onCloseClick(it) }
        findViewById<Button>(R.id.btn_open).setOnClickListener { onOpenAccountClick(it) }
        findViewById<Button>(R.id.btn_download).setOnClickListener { onDownloadClick(it) }
    }

    private fun onOpenAccountClick(view: View) {
        // Both handlers use the extra key "url", so only the value tells the two flows apart.
        val intent = Intent(context, OpenAccountTransferActivity::class.java)
        intent.putExtra("url", data.open_account_h5)
        context.startActivity(intent)
    }
    private fun onDownloadClick(view: View) {
        val intent = Intent(context, OpenAccountTransferActivity::class.java)
        intent.putExtra("url", data.open_account_app)
        context.startActivity(intent)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
