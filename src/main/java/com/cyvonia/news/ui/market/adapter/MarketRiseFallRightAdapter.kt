/*
 * Fills the numeric columns of a ranking row from MarketRiseFallRankingContent: the price as
 * given, then eight change figures colored by sign. For each figure the view is first cleared and
 * set to #5F5F5F. When the value is present it is parsed as a Float to choose #F53232 with a "%"
 * suffix, #03C16C with the suffix, or the raw text in grey. The class keeps no state between
 * binds, so that reset at the top of each block is the only thing that stops a recycled row from
 * showing an earlier item's figure.
 */
package com.cyvonia.news.ui.market.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.bean.market.MarketRiseFallRankingContent

class MarketRiseFallRightAdapter(layoutResId: Int, data: MutableList<MarketRiseFallRankingContent>?) :
    BaseQuickAdapter<MarketRiseFallRankingContent, BaseViewHolder>(layoutResId,data){
        override fun convert(holder: BaseViewHolder, item: MarketRiseFallRankingContent) {
            // The font is loaded once per bind and applied to tv_price and to each of the eight
            // figure views after their text and color are set.
            val typeface = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
            // The price is shown exactly as stored, without sign coloring, and it is the only
            // column that is not cleared first.
            holder.getView<TextView>(R.id.tv_price).text = item.price
            holder.getView<TextView>(R.id.tv_price).typeface = typeface
            // A null or empty value clears the text and sets grey #5F5F5F, so nothing is kept from the
            // last bind. Otherwise, "--" or a value that parses to zero is shown unchanged in grey
            // #5F5F5F. Positive values are red #F53232 and negative ones green #03C16C, both with
            // "%" appended. Examples: "1.5" becomes a red "1.5%", "-0.3" a green "-0.3%", "0.00" a
            // grey "0.00".
            holder.getView<TextView>(R.id.tv_yields).apply {
                text = ""
                setTextColor(Color.parseColor("#5F5F5F"))
                item.yields?.let{
                    // The empty check has to run before any toFloat call, because "".toFloat()
                    // throws NumberFormatException.
                    if (item.yields!="") {
                        // contains is tested first so that && short-circuits and a "--"
                        // placeholder never reaches toFloat. Any other non-empty value has to
                        // parse as a Float, so it must arrive without a percent sign; the sign is
                        // added below. "-0" parses to -0.0f, which equals 0f, so it is shown grey
                        // as "-0".
                        if (!item.yields.contains("--") && item.yields.toFloat() !=0f) {
                            if (item.yields.toFloat() > 0f) {
                                setTextColor(Color.parseColor("#F53232"))
                                text =item.yields + "%"
                            } else if (item.yields.toFloat() < 0f) {
                                setTextColor(Color.parseColor("#03C16C"))
                                text = item.yields + "%"
                            }
                        } else {
                            // contains matches anywhere in the string, so "---" or "1--2" also
                            // lands here and is shown unchanged.
                            setTextColor(Color.parseColor("#5F5F5F"))
                            text = item.yields
                        }
                    }

                }
                // The font is set even when the value was null or empty.
                this.typeface = typeface

            }
            // tv_rise_and_fall and the six views after it apply the tv_yields rules, each reading
            // only its own property. For example, rise_and_fall "2.35" shows as "2.35%" in
            // #F53232.
            holder.getView<TextView>(R.id.tv_rise_and_fall).apply {
                text = ""
                setTextColor(Color.parseColor("#5F5F5F"))
                item.rise_and_fall?.let{
                    if (item.rise_and_fall!="") {
                        if (!item.rise_and_fall.contains("--") && item.rise_and_fall.toFloat() !=0f) {
                            if (item.rise_and_fall.toFloat() > 0f) {
                                setTextColor(Color.parseColor("#F53232"))
                                text =item.rise_and_fall + "%"
                            } else if (item.rise_and_fall.toFloat() < 0f) {
                                setTextColor(Color.parseColor("#03C16C"))
                                text = item.rise_and_fall + "%"
                            }
                        } else {
                            setTextColor(Color.parseColor("#5F5F5F"))
                            text = item.rise_and_fall
                        }
                    }
                }
                this.typeface = typeface

            }
            // For week_price_change, "-0.8" parses below zero and shows as "-0.8%" in #03C16C.
            holder.getView<TextView>(R.id.tv_week_price_change).apply {
                text = ""
                setTextColor(Color.parseColor("#5F5F5F"))
                item.week_price_change?.let {
                    if (item.week_price_change!="") {
                        if (!item.week_price_change.contains("--") && item.week_price_change.toFloat() !=0f) {
                            if (item.week_price_change.toFloat() > 0f) {
                                setTextColor(Color.parseColor("#F53232"))
                                text =item.week_price_change + "%"
                            } else if (item.week_price_change.toFloat() < 0f) {
                                setTextColor(Color.parseColor("#03C16C"))
                                text = item.week_price_change + "%"
                            }
                        } else {
                            setTextColor(Color.parseColor("#5F5F5F"))
                            text = item.week_price_change
                        }
                    }
                }
                this.typeface = typeface

            }
            // For month_price_change, "0.000" parses to zero and stays #5F5F5F with no percent
            // sign.
            holder.getView<TextView>(R.id.tv_month_price_change).apply {
                text = ""
                setTextColor(Color.parseColor("#5F5F5F"))
                item.month_price_change?.let{
                    if (item.month_price_change!="") {
                        if (!item.month_price_change.contains("--") && item.month_price_change.toFloat() !=0f) {
                            if (item.month_price_change.toFloat() > 0f) {
                                setTextColor(Color.parseColor("#F53232"))
                                text =item.month_price_change + "%"
                            } else if (item.month_price_change.toFloat() < 0f) {
                                setTextColor(Color.parseColor("#03C16C"))
                                text = item.month_price_change + "%"
                            }
                        } else {
                            setTextColor(Color.parseColor("#5F5F5F"))
                            text = item.month_price_change
                        }
                    }
                }
                this.typeface = typeface

            }
            // For three_months_price_change, "--" is shown unchanged in #5F5F5F and is never
            // parsed.
            holder.getView<TextView>(R.id.tv_three_months_price_change).apply {
                text = ""
                setTextColor(Color.parseColor("#5F5F5F"))
                item.three_months_price_change?.let{
                    if (item.three_months_price_change!="") {
                        if (!item.three_months_price_change.contains("--") && item.three_months_price_change.toFloat() !=0f) {
                            if (item.three_months_price_change.toFloat() > 0f) {
                                setTextColor(Color.parseColor("#F53232"))
                                text =item.three_months_price_change + "%"
                            } else if (item.three_months_price_change.toFloat() < 0f) {
                                setTextColor(Color.parseColor("#03C16C"))
                                text = item.three_months_price_change + "%"
                            }
                        } else {
                            setTextColor(Color.parseColor("#5F5F5F"))
                            text = item.three_months_price_change
                        }
                    }
                }
                this.typeface = typeface

            }
            // For six_months_price_change, "+4" passes the "--" test and parses to 4.0f. It shows
            // as "+4%" in #F53232, keeping the plus sign as given.
            holder.getView<TextView>(R.id.tv_six_months_price_change).apply {
                text = ""
                setTextColor(Color.parseColor("#5F5F5F"))
                item.six_months_price_change?.let{
                    if (item.six_months_price_change!="") {
                        if (!item.six_months_price_change.contains("--") && item.six_months_price_change.toFloat() != 0f) {
                            if (item.six_months_price_change.toFloat() > 0f) {
                                setTextColor(Color.parseColor("#F53232"))
                                text =item.six_months_price_change + "%"
                            } else if (item.six_months_price_change.toFloat() < 0f) {
                                setTextColor(Color.parseColor("#03C16C"))
                                text = item.six_months_price_change + "%"
                            }
                        } else {
                            setTextColor(Color.parseColor("#5F5F5F"))
                            text = item.six_months_price_change
                        }
                    }
                }
                this.typeface = typeface

            }
            // A null year_price_change skips the let block, so the view keeps the empty text and
            // #5F5F5F set just above.
            holder.getView<TextView>(R.id.tv_year_price_change).apply {
                text = ""
                setTextColor(Color.parseColor("#5F5F5F"))
                item.year_price_change?.let{
                    if (item.year_price_change!="") {
                        if (!item.year_price_change.contains("--") && item.year_price_change.toFloat() !=0f) {
                            if (item.year_price_change.toFloat() > 0f) {
                                setTextColor(Color.parseColor("#F53232"))
                                text =item.year_price_change + "%"
                            } else if (item.year_price_change.toFloat() < 0f) {
                                setTextColor(Color.parseColor("#03C16C"))
                                text = item.year_price_change + "%"
                            }
                        } else {
                            setTextColor(Color.parseColor("#5F5F5F"))
                            text = item.year_price_change
                        }
                    }
                }
                this.typeface = typeface

            }
            // For to_now_price_change, "1e-3" parses to 0.001f, which is above zero. It shows as
            // "1e-3%" in #F53232, because the text is the original string and not the parsed
            // number.
            holder.getView<TextView>(R.id.tv_to_now_price_change).apply {
                text = ""
                setTextColor(Color.parseColor("#5F5F5F"))
                item.to_now_price_change?.let{
                    if (item.to_now_price_change!="") {
                        if (!item.to_now_price_change.contains("--") && item.to_now_price_change.toFloat() !=0f) {
                            if (item.to_now_price_change.toFloat() > 0f) {
                                setTextColor(Color.parseColor("#F53232"))
                                text =item.to_now_price_change + "%"
                            } else if (item.to_now_price_change.toFloat() < 0f) {
                                setTextColor(Color.parseColor("#03C16C"))
                                text = item.to_now_price_change + "%"
                            }
                        } else {
                            setTextColor(Color.parseColor("#5F5F5F"))
                            text = item.to_now_price_change
                        }
                    }
                }
                this.typeface = typeface

            }

        }

}
