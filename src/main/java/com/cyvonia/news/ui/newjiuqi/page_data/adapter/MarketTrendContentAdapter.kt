/*
 * Shows market trend entries as a title and a publish date, and marks only the row at adapter
 * position 0 with a "new" icon.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.MarketTrendBean

/**
 * 描述：市场趋势内容列表适配器
 */
class MarketTrendContentAdapter(layoutResId: Int, data: MutableList<MarketTrendBean.Data>?) :
    BaseQuickAdapter<MarketTrendBean.Data, BaseViewHolder>(layoutResId, data){
    override fun convert(holder: BaseViewHolder, item: MarketTrendBean.Data?) {
        if (item != null) {
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_date, item.publish_date)
            // 若是第一条数据，则显示new标识
            if (holder.bindingAdapterPosition == 0) {
                val ivNew = holder.getView<ImageView>(R.id.iv_new)
                ivNew.visibility = View.VISIBLE
            } else {
                holder.getView<ImageView>(R.id.iv_new).visibility = View.GONE
            }
        }
    }
}
