/*
 * Binds each MarketRiseFallRankingContent row to two labels in the oswald_regular font: the bond
 * name joined to its sub-name by one space, and the subject name. A null item leaves the row
 * untouched, and no colors are set here.
 */
package com.cyvonia.news.ui.market.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.bean.market.MarketRiseFallRankingContent

class MarketRiseFallLeftAdapter(layoutResId: Int, data: MutableList<MarketRiseFallRankingContent>?) :
    BaseQuickAdapter<MarketRiseFallRankingContent, BaseViewHolder>(layoutResId,data){
        override fun convert(holder: BaseViewHolder, item: MarketRiseFallRankingContent?) {
            item?.let {
                val typeface = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
                // For example, bond_name "ABC" with bond_name_sub "23" shows "ABC 23".
                holder.getView<TextView>(R.id.tv_name).text = item.bond_name+" "+item.bond_name_sub
                holder.getView<TextView>(R.id.tv_name).typeface = typeface
                holder.getView<TextView>(R.id.tv_subject_name).text = item.subject_name
                holder.getView<TextView>(R.id.tv_subject_name).typeface = typeface
            }
        }

}
