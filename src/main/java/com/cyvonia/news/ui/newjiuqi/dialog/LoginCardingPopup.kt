/*
 * A centered XPopup card with the dialog_login_carding layout whose OK button closes it and then
 * notifies an optional listener.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import com.cyvonia.news.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LoginCardingPopup(context: Context) : CenterPopupView(context) {

    private var listener: OnConfirmListener? = null

    //点击确定
    private fun onConfirmClick(view: View) {
        dismiss()
        // Without a listener set, the button simply closes the popup and nothing else happens.
        listener?.onConfirm()
    }

    /**
     * Only one listener is held at a time, and the popup itself is returned so the call can be
     * chained before showing it.
     */
    fun setListener(listener: OnConfirmListener): LoginCardingPopup {
        this.listener = listener
        return this
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login_carding
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<Button>(R.id.btn_ok).setOnClickListener {
            onConfirmClick(it)
        }

    }

}
