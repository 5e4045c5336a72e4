/*
 * Binds industry policy items (title, city tag, date and summary) into rows whose summary either
 * collapses to four lines with an end ellipsis or expands fully. A tap on the summary flips the
 * item's isExpanded flag and asks for a partial rebind with the "toggle" payload. onBindViewHolder
 * handles that payload by changing only the line limit and the ellipsis, so the text and the click
 * listener from the last full convert stay in place.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.IndustryPolicyBean

class IndustryPolicyItemAdapter(layoutResId: Int, data: MutableList<IndustryPolicyBean.Data>?) :
    BaseQuickAdapter<IndustryPolicyBean.Data, BaseViewHolder>(layoutResId, data) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any payload list that contains "toggle" takes this light path. An empty payload list
        // falls through to the full bind through convert.
        if (payloads.contains("toggle")) {
            val item = mData[position]
            val tvContent = holder.getView<TextView>(R.id.tv_content)
            tvContent.maxLines = if (item.isExpanded) Integer.MAX_VALUE else 4
            tvContent.ellipsize = if (item.isExpanded) null else TextUtils.TruncateAt.END
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
    override fun convert(holder: BaseViewHolder, item: IndustryPolicyBean.Data) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_tag, item.city)
        holder.setText(R.id.tv_date, item.date)

        val tvContent = holder.getView<TextView>(R.id.tv_content)
        tvContent.text = item.summary
        tvContent.maxLines = if (item.isExpanded) Int.MAX_VALUE else 4
        tvContent.ellipsize = if (item.isExpanded) null else TextUtils.TruncateAt.END

        tvContent.setOnClickListener {
            item.isExpanded = !item.isExpanded
            // 只刷新这个 item 的指定部分
            notifyItemChanged(holder.adapterPosition, "toggle")
        }

    }
}
