/*
 * A centered confirmation popup that fills a trade summary from a ModifyEntrustFormBean once, in
 * onCreate. Confirm only notifies the listener and leaves the popup open, while Cancel only
 * dismisses it, so closing after a confirm is up to whoever handles the callback.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.ModifyEntrustFormBean
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class ModifyEntrustConfirmPopup(
    context: Context,
    val data: ModifyEntrustFormBean,
) : CenterPopupView(context) {

    private var listener: ConfirmListener? = null

    //点击确定
    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
    }

    //点击取消
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Returns this so the listener can be set in the same expression that builds the popup;
     * setting it again replaces the previous one.
     */
    fun setListener(listener: ConfirmListener): ModifyEntrustConfirmPopup {
        this.listener = listener
        return this
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_trade_confirm
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_direction_value).text = data.tradeType
        findViewById<TextView>(R.id.tv_bond_name_value).text = data.bondName
        findViewById<TextView>(R.id.tv_bond_ISIN_value).text = data.iSIN
        findViewById<TextView>(R.id.tv_delegate_type_value).text = data.entrustType
        // Appends "k" to the raw value, so an orderValue of 500 is shown as "500k".
        findViewById<TextView>(R.id.tv_order_value_value).text = "${data.orderValue}k"
        // The limit price row depends on the entrust type: "限价单" shows priceLimit, "市价单" shows
        // "--", and any other value leaves the layout's own text untouched.
        if (data.entrustType == "限价单") {
            findViewById<TextView>(R.id.tv_price_limit_value).text = data.priceLimit
        } else if (data.entrustType == "市价单") {
            findViewById<TextView>(R.id.tv_price_limit_value).text = "--"
        }
        findViewById<TextView>(R.id.tv_validity_period_value).text = data.effectiveDate
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onConfirmClick(it)
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }

    }

}
