/*
 * Binds the right-hand columns of the trade-record list and can refresh a row's order state in
 * place. convert fills ISIN, direction, order type, face value, limit price, validity and order
 * time. orderStatus then decides the status label and whether the modify and revoke buttons are
 * styled, enabled and registered for child clicks. convertPayloads runs when a row is notified
 * with payloads; for the Int 899 it repeats only the status-and-button part of convert and leaves
 * the other columns as bound. The two status blocks are identical, so a change to one must be
 * copied to the other.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.RecordOrderListBean

/**
 * 交易记录右侧视图
 */
class TradeRecordRightAdapter(
    layoutResId: Int,
    data: List<RecordOrderListBean.Data>?
) : BaseQuickAdapter<RecordOrderListBean.Data, BaseViewHolder>(layoutResId, data) {

    /**
     * tradingType, orderType and orderTimeLimit are each matched as strings against "1" and "2".
     * Any other code sets no text on its view, but that view's typeface is still applied.
     */
    override fun convert(helper: BaseViewHolder, data: RecordOrderListBean.Data) {
        val nameTypeface = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
        val tv_bond_isin = helper.getView<TextView>(R.id.tv_bond_isin)
        tv_bond_isin.setText(data.bondIsin)
        tv_bond_isin.setTypeface(nameTypeface)

        if (data.tradingType == "1") {
            helper.getView<TextView>(R.id.tv_trade_direction).setTextColor(Color.parseColor("#1F7AFF"))
            helper.getView<TextView>(R.id.tv_trade_direction).setText("买入")
        } else if (data.tradingType == "2") {
            helper.getView<TextView>(R.id.tv_trade_direction).setTextColor(Color.parseColor("#F28F00"))
            helper.getView<TextView>(R.id.tv_trade_direction).setText("卖出")
        }
        helper.getView<TextView>(R.id.tv_trade_direction).setTypeface(nameTypeface)


        if (data.orderType == "1") {
            helper.getView<TextView>(R.id.tv_entrust_type).setText("限价单")
        } else if (data.orderType == "2") {
            helper.getView<TextView>(R.id.tv_entrust_type).setText("市价单")
        }

        helper.getView<TextView>(R.id.tv_entrust_type).setTypeface(nameTypeface)

        val tv_value = helper.getView<TextView>(R.id.tv_value)
        // faceValue is joined with "K" with no space, so "200" shows as "200K".
        tv_value.setText(data.faceValue + "K")
        tv_value.setTypeface(nameTypeface)

        val tv_price = helper.getView<TextView>(R.id.tv_price)
        tv_price.setText(data.limitPrice)
        tv_price.setTypeface(nameTypeface)


        if (data.orderTimeLimit == "1") {
            helper.getView<TextView>(R.id.tv_effective_date).setText("当天有效")
        } else if (data.orderTimeLimit == "2") {
            helper.getView<TextView>(R.id.tv_effective_date).setText("撤单前有效")
        }

        helper.getView<TextView>(R.id.tv_effective_date).setTypeface(nameTypeface)

        val tv_order_status = helper.getView<TextView>(R.id.tv_order_status)

        val tv_order_modify = helper.getView<TextView>(R.id.tv_order_modify)
        val tv_order_revocation = helper.getView<TextView>(R.id.tv_order_revocation)


        // Only status "1" makes modify and revoke usable, with solid backgrounds, white text and
        // setEnabled(true). Every other status, including unknown codes, gets the noclick
        // backgrounds, #4DFFFFFF text (white with alpha 0x4D in #AARRGGBB) and setEnabled(false).
        // A recycled row therefore never keeps live buttons from an earlier item.
        if (data.orderStatus == "1") {
            tv_order_modify.setBackgroundResource(R.drawable.bidding_state_2dp_bule)
            tv_order_revocation.setBackgroundResource(R.drawable.bidding_state_2dp_red)
            tv_order_modify.setTextColor(Color.parseColor("#FFFFFF"))
            tv_order_revocation.setTextColor(Color.parseColor("#FFFFFF"))

            tv_order_modify.setEnabled(true)
            tv_order_revocation.setEnabled(true)
        } else {
            tv_order_modify.setTextColor(Color.parseColor("#4DFFFFFF"))
            tv_order_revocation.setTextColor(Color.parseColor("#4DFFFFFF"))

            tv_order_modify.setBackgroundResource(R.drawable.bidding_state_2dp_noclick_bule)
            tv_order_revocation.setBackgroundResource(R.drawable.bidding_state_2dp_noclick_red)

            tv_order_modify.setEnabled(false)
            tv_order_revocation.setEnabled(false)
        }

        // Statuses "1" to "8" each map to a label and a color. Any other code leaves
        // tv_order_status with its previous text and color. Example: orderStatus "4" shows 已撤销 in
        // #FF9737, and the block above disables both buttons.
        when (data.orderStatus) {
            "1" -> {
                tv_order_status.setText("委托中")
                tv_order_status.setTextColor(Color.parseColor("#1F7AFF"))

                // Registering the two ids sends their clicks to the adapter's item-child click
                // listener. Only status "1" rows register them here, and on other rows
                // setEnabled(false) keeps the views from performing clicks.
                helper.addOnClickListener(tv_order_modify.id)
                    .addOnClickListener(tv_order_revocation.id)
            }

            "2" -> {
                tv_order_status.setText("处理中")
                tv_order_status.setTextColor(Color.parseColor("#00FFFF"))
            }

            "3" -> {
                tv_order_status.setText("已处理")
                tv_order_status.setTextColor(Color.parseColor("#3BDE69"))
            }

            "4" -> {
                tv_order_status.setText("已撤销")
                tv_order_status.setTextColor(Color.parseColor("#FF9737"))
            }

            "5" -> {
                tv_order_status.setText("已失效")
                tv_order_status.setTextColor(Color.parseColor("#FF4848"))
            }

            "6" -> {
                tv_order_status.setText("已成交")
                tv_order_status.setTextColor(Color.parseColor("#FF00D6"))
            }

            "7" -> {
                tv_order_status.setText("交易确认")
                tv_order_status.setTextColor(Color.parseColor("#3BDE69"))
            }

            "8" -> {
                tv_order_status.setText("交易取消")
                tv_order_status.setTextColor(Color.parseColor("#282828"))
            }
        }
        // Order time is written for every row, whatever its status.
        val tv_order_time = helper.getView<TextView>(R.id.tv_order_time)
        tv_order_time.setText(data.orderTime)
        tv_order_time.setTypeface(nameTypeface)
    }

    /**
     * Used for a partial refresh in place of convert when the row is notified with payloads. Each
     * payload is cast to Int, so a payload of any other type throws ClassCastException. Only 899
     * does any work; other Int values change nothing, and several 899 payloads just repeat the
     * same update.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: RecordOrderListBean.Data?, payloads: List<Any>) {
        for (payload in payloads) {
            val flag = payload as Int

            val tv_order_status = helper.getView<TextView>(R.id.tv_order_status)
            val tv_order_modify = helper.getView<TextView>(R.id.tv_order_modify)
            val tv_order_revocation = helper.getView<TextView>(R.id.tv_order_revocation)
            // 局部刷新订单状态
            if (flag == 899) {
                // A null item skips the refresh. Otherwise this mirrors convert's button and
                // status logic. For example, a status change from "1" to "4" disables both buttons
                // and relabels the row without rewriting ISIN, price or time.
                item?.let {
                    if (it.orderStatus == "1") {
                        tv_order_modify.setBackgroundResource(R.drawable.bidding_state_2dp_bule)
                        tv_order_revocation.setBackgroundResource(R.drawable.bidding_state_2dp_red)
                        tv_order_modify.setTextColor(Color.parseColor("#FFFFFF"))
                        tv_order_revocation.setTextColor(Color.parseColor("#FFFFFF"))

                        tv_order_modify.setEnabled(true)
                        tv_order_revocation.setEnabled(true)
                    } else {
                        tv_order_modify.setTextColor(Color.parseColor("#4DFFFFFF"))
                        tv_order_revocation.setTextColor(Color.parseColor("#4DFFFFFF"))

                        tv_order_modify.setBackgroundResource(R.drawable.bidding_state_2dp_noclick_bule)
                        tv_order_revocation.setBackgroundResource(R.drawable.bidding_state_2dp_noclick_red)

                        tv_order_modify.setEnabled(false)
                        tv_order_revocation.setEnabled(false)
                    }
                    when (it.orderStatus) {
                        "1" -> {
                            tv_order_status.setText("委托中")
                            tv_order_status.setTextColor(Color.parseColor("#1F7AFF"))

                            helper.addOnClickListener(tv_order_modify.id)
                                .addOnClickListener(tv_order_revocation.id)

                        }

                        "2" -> {
                            tv_order_status.setText("处理中")
                            tv_order_status.setTextColor(Color.parseColor("#00FFFF"))
                        }

                        "3" -> {
                            tv_order_status.setText("已处理")
                            tv_order_status.setTextColor(Color.parseColor("#3BDE69"))
                        }

                        "4" -> {
                            tv_order_status.setText("已撤销")
                            tv_order_status.setTextColor(Color.parseColor("#FF9737"))
                        }

                        "5" -> {
                            tv_order_status.setText("已失效")
                            tv_order_status.setTextColor(Color.parseColor("#FF4848"))
                        }

                        "6" -> {
                            tv_order_status.setText("已成交")
                            tv_order_status.setTextColor(Color.parseColor("#FF00D6"))
                        }

                        "7" -> {
                            tv_order_status.setText("交易确认")
                            tv_order_status.setTextColor(Color.parseColor("#3BDE69"))
                        }

                        "8" -> {
                            tv_order_status.setText("交易取消")
                            tv_order_status.setTextColor(Color.parseColor("#282828"))
                        }


                    }
                }
            }

        }
    }


}
