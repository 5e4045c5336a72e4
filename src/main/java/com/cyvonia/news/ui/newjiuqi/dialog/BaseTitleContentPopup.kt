/*
 * Centered confirm dialog. onCreate fills two text views from the constructor's title and content.
 * Cancel dismisses the dialog. Confirm only calls the listener given to setConfirmListener, so
 * closing the dialog after confirm is left to that listener.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.cyvonia.news.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class BaseTitleContentPopup(context: Context,private val title: String,private val content: String):
    CenterPopupView(context) {
    /**
     * This is read at click time, so it can be set after the popup is shown; a confirm tap with no
     * listener set does nothing.
     */
    private var listener:ConfirmListener?=null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text=title
        findViewById<TextView>(R.id.tv_content).text=content
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            listener?.onConfirm()
        }
    }

    interface ConfirmListener{
        fun onConfirm()
    }
    fun setConfirmListener(listener: ConfirmListener):BaseTitleContentPopup{
        this.listener=listener
        return this
    }

}
