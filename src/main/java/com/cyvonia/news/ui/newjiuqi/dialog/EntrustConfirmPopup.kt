/*
 * Centered popup that echoes an EntrustFormBean back to the user. onCreate copies its fields into
 * labelled text views. Cancel dismisses the popup. Confirm calls the listener from
 * setConfirmListener without dismissing, so closing after confirm is up to that listener.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.EntrustFormBean
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class EntrustConfirmPopup(context: Context,val data:EntrustFormBean):
    CenterPopupView(context) {
    /**
     * Read on each confirm tap; while it is null, the tap does nothing.
     */
    private var listener:ConfirmListener?=null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_trade_confirm
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_direction_value).text=data.tradeType
        findViewById<TextView>(R.id.tv_bond_name_value).text=data.bondName
        findViewById<TextView>(R.id.tv_bond_ISIN_value).text=data.iSIN
        findViewById<TextView>(R.id.tv_delegate_type_value).text=data.entrustType
        // Appends a literal k to the order value, so "500" shows as "500k".
        findViewById<TextView>(R.id.tv_order_value_value).text=data.orderValue+"k"
        // The limit price appears only when entrustType equals the first literal. For the second
        // literal the view shows "--". Any other value leaves whatever text the layout gives that
        // view.
        if (data.entrustType == "限价单"){
            findViewById<TextView>(R.id.tv_price_limit_value).text=data.priceLimit
        }else if (data.entrustType == "市价单"){
            findViewById<TextView>(R.id.tv_price_limit_value).text="--"
        }
        findViewById<TextView>(R.id.tv_validity_period_value).text=data.effectiveDate

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onConfirmClick(it)
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
    }
    interface ConfirmListener{
        fun onConfirm()
    }
    fun setConfirmListener(listener: ConfirmListener):EntrustConfirmPopup{
        this.listener=listener
        return this
    }
}
