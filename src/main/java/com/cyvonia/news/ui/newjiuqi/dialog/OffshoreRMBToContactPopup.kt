/*
 * Shows a centered popup, built from dialog_offshore_rmb_to_contact, with three actions: close,
 * save a bundled QR-code drawable to the gallery, and copy a code to the clipboard. onCreate runs
 * after the layout is inflated and wires each view to a private handler. copyText reads
 * tv_wx_code's text at tap time, so whatever that TextView holds then is what gets copied.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.util.ImageSaver
import com.cyvonia.news.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class OffshoreRMBToContactPopup(context: Context, val activity: Activity) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_offshore_rmb_to_contact

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_ad_close).setOnClickListener { onCloseClick(it) }
        findViewById<TextView>(R.id.tv_save_wx_qrcode).setOnClickListener { onSaveQrCodeClick(it) }
        findViewById<TextView>(R.id.tv_copy_wx_code).setOnClickListener { onCopyWxCodeClick(it) }
    }

    private fun onCopyWxCodeClick(view: View) {
        val tv = findViewById<TextView>(R.id.tv_wx_code)
        copyText(context, tv)
    }

    private fun onSaveQrCodeClick(view: View) {
        ImageSaver.saveBitmapToGallery(activity, R.drawable.xhdpi_contact_qrcode)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }


    /**
     * Copies the text as a plain-text clip labelled "text", replacing the current primary clip,
     * then shows a short toast.
     */
    private fun copyText(context: Context, view: TextView) {
        val tvText = view.text.toString()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", tvText)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
    }
}
