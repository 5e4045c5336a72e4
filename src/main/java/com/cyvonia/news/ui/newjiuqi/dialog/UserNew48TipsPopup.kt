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

    override fun x() {
        super.x()
        findViewById<TextView>(R.id.tv_upload).setOnClickListener { onUploadClick(it) }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClick(it) }
    }

    /**
     * Starts MyCardActivity before calling l(). Cancel and close only call l().
     */
    private fun onUploadClick(view: View) {
        context.startActivity(Intent(context, MyCardActivity::class.java))
        l()
    }

    private fun onCancelClick(view: View) {
        l()
    }

    private fun onCloseClick(view: View) {
        l()
    }

}
