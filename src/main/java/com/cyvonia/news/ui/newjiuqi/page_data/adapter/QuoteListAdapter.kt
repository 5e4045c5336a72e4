/*
 * Binds one quote row per QuotePanelBean.Data: convert writes the bond name, subject, ISIN,
 * maturity and order time into the row, then styles the row from two string codes. order_status
 * "1" gives the trade badge, price and face value a color chosen by trading_type, and gives field
 * labels and values two separate colors. Any other status paints all of these in the single shared
 * color #D8D8D8. Last, the currency and category codes each pick an icon through two private
 * helpers that load bundled images with Glide.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.graphics.Color
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.QuotePanelBean

/**
 * 报价列表界面适配器
 */
class QuoteListAdapter(layoutResId: Int, data: MutableList<QuotePanelBean.Data>?) :
    BaseQuickAdapter<QuotePanelBean.Data, BaseViewHolder>(layoutResId, data) {

    /**
     * BaseQuickAdapter calls this each time a row is bound or rebound. A null item skips
     * everything, so the recycled holder keeps whatever the previous row set.
     */
    override fun convert(helper: BaseViewHolder, data: QuotePanelBean.Data?) {
        data?.let {
            // The oswald_regular font is fetched from resources on every bind. It is applied only
            // to the code, ISIN, date, time, price and face-value fields; the subject and
            // trade-type texts keep the layout's font.
            val nameTypeface = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
            helper.setText(R.id.tv_bond_code, it.bond_name_en)
                .setTypeface(R.id.tv_bond_code, nameTypeface)

            helper.setText(R.id.tv_bond_subject, it.subject_name_ch)
            helper.setText(R.id.tv_bond_isin, it.bond_isin)
                .setTypeface(R.id.tv_bond_isin, nameTypeface)

            helper.setText(R.id.tv_bond_due_date, it.maturity)
                .setTypeface(R.id.tv_bond_due_date, nameTypeface)
            helper.setText(R.id.tv_last_update_time, it.order_time)
                .setTypeface(R.id.tv_last_update_time, nameTypeface)

            // Status "1" is the only one drawn in full color. Any other value, including an
            // unknown code, falls to the muted else branch. Example: order_status "1" with
            // trading_type "2" gives a badge, price and face value in #FF9737, and labels in
            // #B1B1B1.
            if (it.order_status == "1") {//单据状态
                // Only "1" and "2" are handled. Any other trading_type sets nothing on the badge,
                // price or face-value views here.
                when (it.trading_type) {//报价类型
                    "1" -> {//买卖方向 1: 买入
                        helper.setText(R.id.tv_trade_type, "买入")
                        // The badge background drawable and its text color are set as a pair. The
                        // drawable name carries the same color code as the text.
                        helper.setBackgroundRes(R.id.tv_trade_type, R.drawable.shape_radius_4dp_st_1f7aff)
                        helper.setTextColor(
                            R.id.tv_trade_type, Color.parseColor("#1F7AFF")
                        )
                        helper.setText(
                            R.id.tv_trade_price,
                            it.limit_price
                        ).setTextColor(
                            R.id.tv_trade_price,
                            Color.parseColor("#1F7AFF")
                        ).setTypeface(R.id.tv_trade_price, nameTypeface)

                        // The face value is joined with " K" as plain text, with no number
                        // parsing. For example, face_value "500" shows as "500 K".
                        helper.setText(
                            R.id.tv_trade_face_value,
                            it.face_value + " K"
                        ).setTextColor(
                            R.id.tv_trade_face_value,
                            Color.parseColor("#1F7AFF")
                        ).setTypeface(R.id.tv_trade_face_value, nameTypeface)
                    }

                    "2" -> {//买卖方向 2: 卖出
                        helper.setText(R.id.tv_trade_type, "卖出")
                        helper.setBackgroundRes(R.id.tv_trade_type, R.drawable.shape_radius_4dp_st_ff9737)
                        helper.setTextColor(
                            R.id.tv_trade_type, Color.parseColor("#FF9737")
                        )
                        helper.setText(
                            R.id.tv_trade_price,
                            it.limit_price
                        ).setTextColor(
                            R.id.tv_trade_price,
                            Color.parseColor("#FF9737")
                        ).setTypeface(R.id.tv_trade_price, nameTypeface)

                        helper.setText(
                            R.id.tv_trade_face_value,
                            it.face_value + " K"
                        ).setTextColor(
                            R.id.tv_trade_face_value,
                            Color.parseColor("#FF9737")
                        ).setTypeface(R.id.tv_trade_face_value, nameTypeface)
                    }
                }

                // Caption views (the *_name ids) get one color and the value views just below get
                // another. tv_last_update_time is a value, but it takes the caption color here.
                helper.setTextColor(
                    R.id.tv_bond_subject_name,
                    Color.parseColor("#B1B1B1")
                )
                helper.setTextColor(
                    R.id.tv_bond_isin_name,
                    Color.parseColor("#B1B1B1")
                )
                helper.setTextColor(
                    R.id.tv_bond_due_date_name,
                    Color.parseColor("#B1B1B1")
                )
                helper.setTextColor(
                    R.id.tv_last_update_name,
                    Color.parseColor("#B1B1B1")
                )
                helper.setTextColor(
                    R.id.tv_last_update_time,
                    Color.parseColor("#B1B1B1")
                )

                // Code, subject, ISIN and maturity share #282828 in the active state. The else
                // branch must reset these same four views, or a recycled row would keep the active
                // look.
                helper.setTextColor(
                    R.id.tv_bond_code,
                    Color.parseColor("#282828")
                )
                helper.setTextColor(
                    R.id.tv_bond_subject,
                    Color.parseColor("#282828")
                )
                helper.setTextColor(
                    R.id.tv_bond_isin,
                    Color.parseColor("#282828")
                )
                helper.setTextColor(
                    R.id.tv_bond_due_date,
                    Color.parseColor("#282828")
                )

            } else {
                // Inactive orders keep the buy/sell word so the direction stays readable. Badge
                // text, price and face value all use #D8D8D8, and the badge takes the same d8d8d8
                // background for both directions.
                when (it.trading_type) {//报价类型
                    "1" -> {//买卖方向 1: 买入
                        helper.setText(R.id.tv_trade_type, "买入")
                        helper.setBackgroundRes(R.id.tv_trade_type, R.drawable.shape_radius_4dp_st_d8d8d8)
                        helper
                            .setTextColor(R.id.tv_trade_type, Color.parseColor("#D8D8D8"))
                        helper.setText(
                            R.id.tv_trade_price,
                            it.limit_price
                        ).setTextColor(
                            R.id.tv_trade_price,
                            Color.parseColor("#D8D8D8")
                        ).setTypeface(R.id.tv_trade_price, nameTypeface)

                        helper.setText(
                            R.id.tv_trade_face_value,
                            it.face_value + " K"
                        ).setTextColor(
                            R.id.tv_trade_face_value,
                            Color.parseColor("#D8D8D8")
                        ).setTypeface(R.id.tv_trade_face_value, nameTypeface)
                    }

                    "2" -> {//买卖方向 2: 卖出
                        helper.setText(R.id.tv_trade_type, "卖出")
                        helper.setBackgroundRes(R.id.tv_trade_type, R.drawable.shape_radius_4dp_st_d8d8d8)
                        helper
                            .setTextColor(R.id.tv_trade_type, Color.parseColor("#D8D8D8"))
                        helper.setText(
                            R.id.tv_trade_price,
                            it.limit_price
                        ).setTextColor(
                            R.id.tv_trade_price,
                            Color.parseColor("#D8D8D8")
                        ).setTypeface(R.id.tv_trade_price, nameTypeface)
                        helper.setText(
                            R.id.tv_trade_face_value,
                            it.face_value + " K"
                        ).setTextColor(
                            R.id.tv_trade_face_value,
                            Color.parseColor("#D8D8D8")
                        ).setTypeface(R.id.tv_trade_face_value, nameTypeface)
                    }
                }

                // Every caption and value view colored in the active branch is recolored here too.
                // Switching a reused row between states therefore never leaves mixed colors on
                // these nine views.
                helper.setTextColor(
                    R.id.tv_bond_subject_name,
                    Color.parseColor("#D8D8D8")
                )
                helper.setTextColor(
                    R.id.tv_bond_isin_name,
                    Color.parseColor("#D8D8D8")
                )
                helper.setTextColor(
                    R.id.tv_bond_due_date_name,
                    Color.parseColor("#D8D8D8")
                )
                helper.setTextColor(
                    R.id.tv_last_update_name,
                    Color.parseColor("#D8D8D8")
                )
                helper.setTextColor(
                    R.id.tv_last_update_time,
                    Color.parseColor("#D8D8D8")
                )

                helper.setTextColor(
                    R.id.tv_bond_code,
                    Color.parseColor("#D8D8D8")
                )
                helper.setTextColor(
                    R.id.tv_bond_subject,
                    Color.parseColor("#D8D8D8")
                )
                helper.setTextColor(
                    R.id.tv_bond_isin,
                    Color.parseColor("#D8D8D8")
                )
                helper.setTextColor(
                    R.id.tv_bond_due_date,
                    Color.parseColor("#D8D8D8")
                )
            }

            // Both tag views are looked up for every row, even when no icon code matches.
            val iv_tag1 = helper.getView<ImageView>(R.id.iv_tag1)
            val iv_tag3 = helper.getView<ImageView>(R.id.iv_tag3)

            val currency = it.issue_currency
            // Icons are loaded after all text is styled. A currency or category code with no match
            // leaves whatever image the view held before.
            loadCurrencyIcon(currency, iv_tag1)

            val category = it.category
            loadCategoryIcon(category, iv_tag3)

        }
    }

    // 加载分类图标
    private fun loadCategoryIcon(category: String, view: ImageView) {
        // Maps category codes "1" to "5" to bundled mipmap icons. Glide loads the image
        // asynchronously, center-crops it into the view and ties the request to mContext. Any
        // other code starts no load and does not clear the view.
        when (category) {
            "1" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_jiangzhu).centerCrop().into(view)
            "2" -> Glide.with(mContext).load(R.mipmap.icon_20pt_fangdichang).centerCrop().into(view)
            "3" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_jinrong).centerCrop().into(view)
            "4" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_chanye).centerCrop().into(view)
            "5" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_government).centerCrop().into(view)
            else -> {
            }
        }
    }

    // 加载币种图标
    private fun loadCurrencyIcon(currency: String, view: ImageView) {
        // Same pattern as the category icons, keyed by ISO 4217 currency codes. Ten codes have
        // icons; any other code, such as "CHF", leaves the view untouched.
        when (currency) {
            "USD" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_usa).centerCrop().into(view)
            "CNY" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_rmb).centerCrop().into(view)
            "HKD" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_hkd).centerCrop().into(view)
            "GBP" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_gbp).centerCrop().into(view)
            "EUR" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_euro).centerCrop().into(view)
            "JPY" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_jpy).centerCrop().into(view)
            "AUD" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_aud).centerCrop().into(view)
            "SGD" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_sgd).centerCrop().into(view)
            "NZD" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_nzd).centerCrop().into(view)
            "MOP" -> Glide.with(mContext).load(R.mipmap.icon_20pt_order_mop).centerCrop().into(view)
            else -> {
            }
        }
    }
}
