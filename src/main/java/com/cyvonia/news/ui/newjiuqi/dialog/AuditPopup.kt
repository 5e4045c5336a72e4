/*
 * Shows a centered popup whose content is the dialog_audit layout; no text is set and no clicks
 * are wired here.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context

import com.cyvonia.news.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class AuditPopup(context: Context):
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_audit
    }
}
