package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.cyvonia.news.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Built in code only, since there is no XML inflation constructor. Both buttons are wired in onCreate()
 * after super.onCreate().
 */
@SuppressLint("ViewConstructor")
class CardLogoutPopup(context: Context):
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_card_logout_tip
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
