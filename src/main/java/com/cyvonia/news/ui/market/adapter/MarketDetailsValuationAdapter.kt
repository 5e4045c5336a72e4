/*
 * Fills one valuation row per ValuationBean with a data-source label and nine figures: price,
 * relative change and yield for each of the bid, mid and ask sides. BaseQuickAdapter calls convert
 * for each row it binds. convert writes text, the oswald_regular font and text colors straight
 * into the holder's views, and the class keeps no fields between calls. Expired entries turn all
 * nine figures #868686. Otherwise the leading character of each side's relative price picks one
 * color shared by that side's price view and change view.
 */
package com.cyvonia.news.ui.market.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.bean.market.ValuationBean

/**
 * layoutId is the row layout, which has to contain every view id that convert looks up. dataList
 * is passed on unchanged to BaseQuickAdapter.
 */
class MarketDetailsValuationAdapter(layoutId: Int, dataList: MutableList<ValuationBean>?) :
    BaseQuickAdapter<ValuationBean, BaseViewHolder>(layoutId, dataList) {
    /**
     * A null item returns without touching any view, so a recycled row keeps whatever it showed
     * before.
     */
    override fun convert(holder: BaseViewHolder, item: ValuationBean?) {
        item?.let {
            // mContext is inherited from BaseQuickAdapter. The font is fetched once per bind and
            // reused for the nine figure views; tv_bond_title keeps the layout's own font.
            val typeface = ResourcesCompat.getFont(
                mContext,
                R.font.oswald_regular
            )
            // Every string is shown exactly as stored in the bean, and no rounding, sign or
            // percent suffix is added here.
            holder.getView<TextView>(R.id.tv_bond_title).text = item.data_source
            holder.getView<TextView>(R.id.tv_value_buy_price).text = item.bid_price
            holder.getView<TextView>(R.id.tv_value_buy_price).typeface = typeface
            holder.getView<TextView>(R.id.tv_value_buy_price_rise_fall).text =
                item.bid_relative_price
            holder.getView<TextView>(R.id.tv_value_buy_price_rise_fall).typeface = typeface
            holder.getView<TextView>(R.id.tv_value_buy_price_rise_fall_percentage).text =
                item.bid_yields
            holder.getView<TextView>(R.id.tv_value_buy_price_rise_fall_percentage).typeface =
                typeface
            // The mid figures are bound the same way as the bid figures above: text first, then
            // the shared font.
            holder.getView<TextView>(R.id.tv_value_mid_price).text = item.mid_price
            holder.getView<TextView>(R.id.tv_value_mid_price).typeface = typeface
            holder.getView<TextView>(R.id.tv_value_mid_price_rise_fall).text =
                item.mid_relative_price
            holder.getView<TextView>(R.id.tv_value_mid_price_rise_fall).typeface = typeface
            holder.getView<TextView>(R.id.tv_value_mid_price_rise_fall_percentage).text =
                item.mid_yields
            holder.getView<TextView>(R.id.tv_value_mid_price_rise_fall_percentage).typeface =
                typeface
            // The ask figures go into the views whose ids say sell, in the same text-then-font
            // order.
            holder.getView<TextView>(R.id.tv_value_sell_price).text = item.ask_price
            holder.getView<TextView>(R.id.tv_value_sell_price).typeface = typeface
            holder.getView<TextView>(R.id.tv_value_sell_price_rise_fall).text =
                item.ask_relative_price
            holder.getView<TextView>(R.id.tv_value_sell_price_rise_fall).typeface = typeface
            holder.getView<TextView>(R.id.tv_value_sell_price_rise_fall_percentage).text =
                item.ask_yields
            holder.getView<TextView>(R.id.tv_value_sell_price_rise_fall_percentage).typeface =
                typeface
            // Only is_expire equal to 1 counts as expired; 0 or any other value falls through to
            // the sign-based colors. In this branch the three yield views are greyed too, whatever
            // their sign.
            if (item.is_expire == 1) {
                holder.getView<TextView>(R.id.tv_value_buy_price).setTextColor(
                    Color.parseColor(
                        "#868686"
                    )
                )
                holder.getView<TextView>(R.id.tv_value_buy_price_rise_fall).setTextColor(
                    Color.parseColor(
                        "#868686"
                    )
                )
                holder.getView<TextView>(R.id.tv_value_buy_price_rise_fall_percentage)
                    .setTextColor(Color.parseColor("#868686"))
                holder.getView<TextView>(R.id.tv_value_mid_price).setTextColor(
                    Color.parseColor(
                        "#868686"
                    )
                )
                holder.getView<TextView>(R.id.tv_value_mid_price_rise_fall).setTextColor(
                    Color.parseColor(
                        "#868686"
                    )
                )
                holder.getView<TextView>(R.id.tv_value_mid_price_rise_fall_percentage)
                    .setTextColor(Color.parseColor("#868686"))
                holder.getView<TextView>(R.id.tv_value_sell_price).setTextColor(
                    Color.parseColor(
                        "#868686"
                    )
                )
                holder.getView<TextView>(R.id.tv_value_sell_price_rise_fall).setTextColor(
                    Color.parseColor(
                        "#868686"
                    )
                )
                holder.getView<TextView>(R.id.tv_value_sell_price_rise_fall_percentage)
                    .setTextColor(Color.parseColor("#868686"))
            } else {
                // Each side is colored from its relative price alone: exactly "-" gives #282828, a
                // leading "-" such as "-0.12" gives #0AA504, and a leading "+" such as "+0.05"
                // gives #e20909. The exact-match test has to come first, because "-" also starts
                // with "-" and would otherwise take #0AA504.
                if (item.bid_relative_price == "-") {
                    holder.getView<TextView>(R.id.tv_value_buy_price)
                        .setTextColor(Color.parseColor("#282828"))
                    holder.getView<TextView>(R.id.tv_value_buy_price_rise_fall)
                        .setTextColor(Color.parseColor("#282828"))
                } else if (item.bid_relative_price.startsWith("-")) {
                    holder.getView<TextView>(R.id.tv_value_buy_price)
                        .setTextColor(Color.parseColor("#0AA504"))
                    holder.getView<TextView>(R.id.tv_value_buy_price_rise_fall)
                        .setTextColor(Color.parseColor("#0AA504"))
                } else if (item.bid_relative_price.startsWith("+")) {
                    holder.getView<TextView>(R.id.tv_value_buy_price)
                        .setTextColor(Color.parseColor("#e20909"))
                    holder.getView<TextView>(R.id.tv_value_buy_price_rise_fall)
                        .setTextColor(Color.parseColor("#e20909"))
                } else if (item.bid_relative_price.lastOrNull()?.isDigit() == true) {
                    // Unsigned values are judged by their last character, so "0.05" ends in a
                    // digit and gets #e20909, and so does "0.00".
                    holder.getView<TextView>(R.id.tv_value_buy_price)
                        .setTextColor(Color.parseColor("#e20909"))
                    holder.getView<TextView>(R.id.tv_value_buy_price_rise_fall)
                        .setTextColor(Color.parseColor("#e20909"))
                } else {
                    // Reached for an empty string or a value whose last character is not a digit.
                    // lastOrNull gives null for "", and null?.isDigit() == true is false, so both
                    // "" and a value like "0.05%" get #282828.
                    holder.getView<TextView>(R.id.tv_value_buy_price)
                        .setTextColor(Color.parseColor("#282828"))
                    holder.getView<TextView>(R.id.tv_value_buy_price_rise_fall)
                        .setTextColor(Color.parseColor("#282828"))
                }
                // The mid side applies the same four tests to mid_relative_price; for example
                // "-1.2" turns tv_value_mid_price and its change view #0AA504.
                if (item.mid_relative_price == "-") {
                    holder.getView<TextView>(R.id.tv_value_mid_price)
                        .setTextColor(Color.parseColor("#282828"))
                    holder.getView<TextView>(R.id.tv_value_mid_price_rise_fall)
                        .setTextColor(Color.parseColor("#282828"))
                } else if (item.mid_relative_price.startsWith("-")) {
                    holder.getView<TextView>(R.id.tv_value_mid_price)
                        .setTextColor(Color.parseColor("#0AA504"))
                    holder.getView<TextView>(R.id.tv_value_mid_price_rise_fall)
                        .setTextColor(Color.parseColor("#0AA504"))
                } else if (item.mid_relative_price.startsWith("+")) {
                    holder.getView<TextView>(R.id.tv_value_mid_price)
                        .setTextColor(Color.parseColor("#e20909"))
                    holder.getView<TextView>(R.id.tv_value_mid_price_rise_fall)
                        .setTextColor(Color.parseColor("#e20909"))
                } else if (item.mid_relative_price.lastOrNull()?.isDigit() == true) {
                    holder.getView<TextView>(R.id.tv_value_mid_price)
                        .setTextColor(Color.parseColor("#e20909"))
                    holder.getView<TextView>(R.id.tv_value_mid_price_rise_fall)
                        .setTextColor(Color.parseColor("#e20909"))
                } else {
                    holder.getView<TextView>(R.id.tv_value_mid_price)
                        .setTextColor(Color.parseColor("#282828"))
                    holder.getView<TextView>(R.id.tv_value_mid_price_rise_fall)
                        .setTextColor(Color.parseColor("#282828"))
                }

                // The ask side applies them to ask_relative_price. The three sides are judged
                // independently, so one row can show #e20909 bid, #282828 mid and #0AA504 ask.
                if (item.ask_relative_price == "-") {
                    holder.getView<TextView>(R.id.tv_value_sell_price)
                        .setTextColor(Color.parseColor("#282828"))
                    holder.getView<TextView>(R.id.tv_value_sell_price_rise_fall)
                        .setTextColor(Color.parseColor("#282828"))
                } else if (item.ask_relative_price.startsWith("-")) {
                    holder.getView<TextView>(R.id.tv_value_sell_price)
                        .setTextColor(Color.parseColor("#0AA504"))
                    holder.getView<TextView>(R.id.tv_value_sell_price_rise_fall)
                        .setTextColor(Color.parseColor("#0AA504"))
                } else if (item.ask_relative_price.startsWith("+")) {
                    holder.getView<TextView>(R.id.tv_value_sell_price)
                        .setTextColor(Color.parseColor("#e20909"))
                    holder.getView<TextView>(R.id.tv_value_sell_price_rise_fall)
                        .setTextColor(Color.parseColor("#e20909"))
                } else if (item.ask_relative_price.lastOrNull()?.isDigit() == true) {
                    holder.getView<TextView>(R.id.tv_value_sell_price)
                        .setTextColor(Color.parseColor("#e20909"))
                    holder.getView<TextView>(R.id.tv_value_sell_price_rise_fall)
                        .setTextColor(Color.parseColor("#e20909"))
                } else {
                    holder.getView<TextView>(R.id.tv_value_sell_price)
                        .setTextColor(Color.parseColor("#282828"))
                    holder.getView<TextView>(R.id.tv_value_sell_price_rise_fall)
                        .setTextColor(Color.parseColor("#282828"))
                }
            }


        }
    }
}
