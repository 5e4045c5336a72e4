/*
 * Draws market trend tab names and styles each one from its bean's isSelected flag. This adapter
 * only reads that flag and never changes it.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.MarketTrendTabNameBean

class MarketTrendTabNameAdapter(layoutResId: Int, data: MutableList<MarketTrendTabNameBean>?) :
    BaseQuickAdapter<MarketTrendTabNameBean, BaseViewHolder>(layoutResId, data){
    override fun convert(holder: BaseViewHolder, item: MarketTrendTabNameBean?) {
        if (item != null) {
            val tvTabName = holder.getView<TextView>(R.id.tv_tab_name)
            holder.setText(R.id.tv_tab_name, item.name)
            // Both branches set the text colour and the background, so a recycled tab never keeps
            // the look of a previously selected one. Selected tabs get the bg_tab_solid_white
            // drawable, and the others get a plain white colour.
            if (item.isSelected) {
                tvTabName.setTextColor(Color.parseColor("#1F7AFF"))
                tvTabName.background = ContextCompat.getDrawable(mContext, R.drawable.bg_tab_solid_white)
            } else {
                tvTabName.setTextColor(Color.parseColor("#868686"))
                tvTabName.setBackgroundColor(Color.WHITE)
            }
        }
    }
}
