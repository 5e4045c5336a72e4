/*
 * Binds related-bond rows: name, mid price, change and mid yield, all in the Oswald font. Price
 * and change are coloured together from chg_flag, and yield is coloured on its own from ytm_flag.
 * Null items are skipped.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.RelateBondItemBean

class MarketDetailsRelateBondAdapter(layoutResId: Int, data: MutableList<RelateBondItemBean.Item0>?) :
    BaseQuickAdapter<RelateBondItemBean.Item0, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: RelateBondItemBean.Item0?) {
        if (item != null) {
            // The font is fetched from resources on every bind and shared by the four text views
            // of this row.
            val oswaldFont = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
            val tvBondName = holder.getView<TextView>(R.id.tv_bond_name)
            tvBondName.text = item.bond_name_en
            tvBondName.typeface = oswaldFont

            val tvBondPrice = holder.getView<TextView>(R.id.tv_bond_price)
            tvBondPrice.text = item.mid_price
            tvBondPrice.typeface = oswaldFont

            val tvBondZd = holder.getView<TextView>(R.id.tv_bond_chg)
            tvBondZd.text = item.chg
            tvBondZd.typeface = oswaldFont

            // Flags -1 and 1 each pick a fixed colour for price and change, and any other value,
            // including 0, falls to the neutral colour. Because every branch sets a colour, a
            // recycled row never keeps the previous bond's colour.
            when (item.chg_flag) {
                -1 -> {
                    tvBondPrice.setTextColor(Color.parseColor("#2BBF6E"))
                    tvBondZd.setTextColor(Color.parseColor("#2BBF6E"))
                }

                1 -> {
                    tvBondPrice.setTextColor(Color.parseColor("#F53232"))
                    tvBondZd.setTextColor(Color.parseColor("#F53232"))
                }

                else -> {
                    tvBondPrice.setTextColor(Color.parseColor("#282828"))
                    tvBondZd.setTextColor(Color.parseColor("#282828"))
                }
            }

            val tvBondYtm = holder.getView<TextView>(R.id.tv_bond_ytm)
            tvBondYtm.text = item.mid_ytm
            tvBondYtm.typeface = oswaldFont
            // This is the same three-way mapping applied only to the yield text, so price and
            // yield can show different colours within one row.
            when (item.ytm_flag) {
                -1 -> {
                    tvBondYtm.setTextColor(Color.parseColor("#2BBF6E"))
                }

                1 -> {
                    tvBondYtm.setTextColor(Color.parseColor("#F53232"))
                }

                else -> {
                    tvBondYtm.setTextColor(Color.parseColor("#282828"))
                }
            }
        }
    }

}
