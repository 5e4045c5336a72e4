/*
 * Shows an order-success popup that puts the data string into tv_content and closes from iv_close.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvonia.news.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class TradeOrderSuccessPopup protected constructor(context: Context) : CenterPopupView(context) {

    /**
     * Set this before the popup is created, because onCreate copies it into tv_content only once.
     * A null value leaves the TextView empty.
     */
    var data: String? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_order_success

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClick(it) }
        findViewById<TextView>(R.id.tv_content).text = data
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

}
