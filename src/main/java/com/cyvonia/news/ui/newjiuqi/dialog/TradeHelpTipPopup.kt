/*
 * Shows a tip popup that copies the title and content of a HelpTipsBean.Data into tv_title and
 * tv_content, with a close icon as its only action. The text is set once in onCreate, so later
 * changes to data do not reach a popup already shown.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.HelpTipsBean
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class TradeHelpTipPopup(context: Context, val data: HelpTipsBean.Data) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_trade_tips

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClick(it) }
        findViewById<TextView>(R.id.tv_content).text = data.content
        findViewById<TextView>(R.id.tv_title).text = data.title
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
