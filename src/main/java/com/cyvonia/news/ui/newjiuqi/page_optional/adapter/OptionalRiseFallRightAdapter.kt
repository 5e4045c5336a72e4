/*
 * Binds the numeric columns of the rise-and-fall list for one MainOptionalData row: the price as
 * plain text, then eight change fields (yields, rise_and_fall, week, month, three-month,
 * six-month, year and to-now). Each change field goes through the same string checks in the same
 * order: empty, then containing "--", then parsed with toFloat and compared with zero. That
 * comparison picks the colour and decides whether "%" is appended. Every view shares one typeface
 * fetched at the top of convert. Branches that set nothing leave the view's earlier text and
 * colour in place.
 */
package com.cyvonia.news.ui.newjiuqi.page_optional.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.MainOptionalData

class OptionalRiseFallRightAdapter(layout:Int, datas: MutableList<MainOptionalData>?):
    BaseQuickAdapter<MainOptionalData, BaseViewHolder>(layout, datas) {

    // Positive values are shown red with "%", negative green with "%", zero or "--" grey as is.
    override fun convert(helper: BaseViewHolder, item: MainOptionalData) {
        // The typeface is fetched once per bind and applied to every text view below, including
        // views whose text was not set.
        val typeface = ResourcesCompat.getFont(mContext, R.font.oswald_regular)

        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        // The price is shown exactly as received, with no colour change and no suffix.
        tvPrice.text = item.price
        tvPrice.setTypeface(typeface)

        val tvYields = helper.getView<TextView>(R.id.tv_yields)
        // An empty string skips both colour and text, so the view keeps what it held before; only
        // the typeface is still applied.
        if (item.yields != "") {
            // Any occurrence of "--" counts as no data and is shown grey without parsing, so "--"
            // and "1.2--" both take the grey branch.
            if(!item.yields.contains("--")) {
                // toFloat throws NumberFormatException for text that is not empty, has no "--" and
                // is not a number, such as "N/A". Float equality here follows IEEE rules, so
                // "0.00" and "-0.0" both compare equal to 0.0f and go grey without "%".
                if(item.yields.toFloat() != 0.0f) {
                    // Example: "1.25" parses to 1.25f, turns red and reads "1.25%"; "-0.30" fails
                    // this test and reaches the negative branch, giving green "-0.30%". The string
                    // is parsed again for each comparison.
                    if(item.yields.toFloat() > 0) {
                        tvYields.setTextColor(Color.parseColor("#F53232"))
                        tvYields.text = item.yields + "%"
                    } else if (item.yields.toFloat() < 0) {
                        tvYields.setTextColor(Color.parseColor("#03C16C"))
                        tvYields.text = item.yields + "%"
                    }
                }else {
                    // Zero keeps the raw string, so "0.00" stays "0.00" rather than becoming
                    // "0.00%".
                    tvYields.setTextColor(Color.parseColor("#5F5F5F"))
                    tvYields.text = item.yields
                }
            }else {
                // Placeholder text is copied verbatim in grey.
                tvYields.setTextColor(Color.parseColor("#5F5F5F"))
                tvYields.text = item.yields
            }
        }
        // The typeface is applied after the checks, so it takes effect even when the value was
        // empty.
        tvYields.setTypeface(typeface)

        // rise_and_fall follows exactly the yields rules above: empty leaves the view untouched,
        // "--" goes grey, zero goes grey, and the sign picks red or green with "%".
        val tvRiseFall = helper.getView<TextView>(R.id.tv_rise_and_fall)
        if (item.rise_and_fall != "") {
            if(!item.rise_and_fall.contains("--")) {
                if(item.rise_and_fall.toFloat() != 0.0f) {
                    if(item.rise_and_fall.toFloat() > 0) {
                        tvRiseFall.setTextColor(Color.parseColor("#F53232"))
                        tvRiseFall.text = item.rise_and_fall + "%"
                    } else if (item.rise_and_fall.toFloat() < 0) {
                        tvRiseFall.setTextColor(Color.parseColor("#03C16C"))
                        tvRiseFall.text = item.rise_and_fall + "%"
                    }
                }else {
                    tvRiseFall.setTextColor(Color.parseColor("#5F5F5F"))
                    tvRiseFall.text = item.rise_and_fall
                }
            }else {
                tvRiseFall.setTextColor(Color.parseColor("#5F5F5F"))
                tvRiseFall.text = item.rise_and_fall
            }
        }
        tvRiseFall.setTypeface(typeface)

        // week_price_change uses the same four-way decision; "-2" gives green "-2%".
        val tvWeekPrice = helper.getView<TextView>(R.id.tv_week_price_change)
        if (item.week_price_change != "") {
            if(!item.week_price_change.contains("--")) {
                if(item.week_price_change.toFloat() != 0.0f) {
                    if(item.week_price_change.toFloat() > 0) {
                        tvWeekPrice.setTextColor(Color.parseColor("#F53232"))
                        tvWeekPrice.text = item.week_price_change + "%"
                    } else if (item.week_price_change.toFloat() < 0) {
                        tvWeekPrice.setTextColor(Color.parseColor("#03C16C"))
                        tvWeekPrice.text = item.week_price_change + "%"
                    }
                }else {
                    tvWeekPrice.setTextColor(Color.parseColor("#5F5F5F"))
                    tvWeekPrice.text = item.week_price_change
                }
            }else {
                tvWeekPrice.setTextColor(Color.parseColor("#5F5F5F"))
                tvWeekPrice.text = item.week_price_change
            }
        }
        tvWeekPrice.setTypeface(typeface)

        // month_price_change uses the same checks; "3.5" gives red "3.5%" and "0" gives grey "0".
        val tvMonthPrice = helper.getView<TextView>(R.id.tv_month_price_change)
        if (item.month_price_change != "") {
            if(!item.month_price_change.contains("--")) {
                if(item.month_price_change.toFloat() != 0.0f) {
                    if(item.month_price_change.toFloat() > 0) {
                        tvMonthPrice.setTextColor(Color.parseColor("#F53232"))
                        tvMonthPrice.text = item.month_price_change + "%"
                    } else if (item.month_price_change.toFloat() < 0) {
                        tvMonthPrice.setTextColor(Color.parseColor("#03C16C"))
                        tvMonthPrice.text = item.month_price_change + "%"
                    }
                }else {
                    tvMonthPrice.setTextColor(Color.parseColor("#5F5F5F"))
                    tvMonthPrice.text = item.month_price_change
                }
            }else {
                tvMonthPrice.setTextColor(Color.parseColor("#5F5F5F"))
                tvMonthPrice.text = item.month_price_change
            }
        }
        tvMonthPrice.setTypeface(typeface)

        // three_months_price_change uses the same checks and colours as the fields above.
        val tvThreeMonthPrice = helper.getView<TextView>(R.id.tv_three_months_price_change)
        if (item.three_months_price_change != "") {
            if(!item.three_months_price_change.contains("--")) {
                if(item.three_months_price_change.toFloat() != 0.0f) {
                    if(item.three_months_price_change.toFloat() > 0) {
                        tvThreeMonthPrice.setTextColor(Color.parseColor("#F53232"))
                        tvThreeMonthPrice.text = item.three_months_price_change + "%"
                    } else if (item.three_months_price_change.toFloat() < 0) {
                        tvThreeMonthPrice.setTextColor(Color.parseColor("#03C16C"))
                        tvThreeMonthPrice.text = item.three_months_price_change + "%"
                    }
                }else {
                    tvThreeMonthPrice.setTextColor(Color.parseColor("#5F5F5F"))
                    tvThreeMonthPrice.text = item.three_months_price_change
                }
            }else {
                tvThreeMonthPrice.setTextColor(Color.parseColor("#5F5F5F"))
                tvThreeMonthPrice.text = item.three_months_price_change
            }
        }
        tvThreeMonthPrice.setTypeface(typeface)

        // six_months_price_change uses the same checks. A parse failure in any earlier field has
        // already thrown before this point, so this column and the later ones stay unbound for
        // that row.
        val tvSixMonthPrice = helper.getView<TextView>(R.id.tv_six_months_price_change)
        if (item.six_months_price_change != "") {
            if(!item.six_months_price_change.contains("--")) {
                if(item.six_months_price_change.toFloat() != 0.0f) {
                    if(item.six_months_price_change.toFloat() > 0) {
                        tvSixMonthPrice.setTextColor(Color.parseColor("#F53232"))
                        tvSixMonthPrice.text = item.six_months_price_change + "%"
                    } else if (item.six_months_price_change.toFloat() < 0) {
                        tvSixMonthPrice.setTextColor(Color.parseColor("#03C16C"))
                        tvSixMonthPrice.text = item.six_months_price_change + "%"
                    }
                }else {
                    tvSixMonthPrice.setTextColor(Color.parseColor("#5F5F5F"))
                    tvSixMonthPrice.text = item.six_months_price_change
                }
            }else {
                tvSixMonthPrice.setTextColor(Color.parseColor("#5F5F5F"))
                tvSixMonthPrice.text = item.six_months_price_change
            }
        }
        tvSixMonthPrice.setTypeface(typeface)

        // year_price_change uses the same checks; "12.0" gives red "12.0%".
        val tvYearPrice = helper.getView<TextView>(R.id.tv_year_price_change)
        if (item.year_price_change != "") {
            if(!item.year_price_change.contains("--")) {
                if(item.year_price_change.toFloat() != 0.0f) {
                    if(item.year_price_change.toFloat() > 0) {
                        tvYearPrice.setTextColor(Color.parseColor("#F53232"))
                        tvYearPrice.text = item.year_price_change + "%"
                    } else if (item.year_price_change.toFloat() < 0) {
                        tvYearPrice.setTextColor(Color.parseColor("#03C16C"))
                        tvYearPrice.text = item.year_price_change + "%"
                    }
                }else {
                    tvYearPrice.setTextColor(Color.parseColor("#5F5F5F"))
                    tvYearPrice.text = item.year_price_change
                }
            }else {
                tvYearPrice.setTextColor(Color.parseColor("#5F5F5F"))
                tvYearPrice.text = item.year_price_change
            }
        }
        tvYearPrice.setTypeface(typeface)

        // to_now_price_change is the last field and follows the same rules; its typeface line ends
        // the bind.
        val tvToNowPrice = helper.getView<TextView>(R.id.tv_to_now_price_change)
        if (item.to_now_price_change != "") {
            if(!item.to_now_price_change.contains("--")) {
                if(item.to_now_price_change.toFloat() != 0.0f) {
                    if(item.to_now_price_change.toFloat() > 0) {
                        tvToNowPrice.setTextColor(Color.parseColor("#F53232"))
                        tvToNowPrice.text = item.to_now_price_change + "%"
                    } else if (item.to_now_price_change.toFloat() < 0) {
                        tvToNowPrice.setTextColor(Color.parseColor("#03C16C"))
                        tvToNowPrice.text = item.to_now_price_change + "%"
                    }
                }else {
                    tvToNowPrice.setTextColor(Color.parseColor("#5F5F5F"))
                    tvToNowPrice.text = item.to_now_price_change
                }
            }else {
                tvToNowPrice.setTextColor(Color.parseColor("#5F5F5F"))
                tvToNowPrice.text = item.to_now_price_change
            }
        }
        tvToNowPrice.setTypeface(typeface)
    }
}
