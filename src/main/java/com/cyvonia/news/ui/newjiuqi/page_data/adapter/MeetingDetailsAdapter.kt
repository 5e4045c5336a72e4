/*
 * Renders each meeting detail string as one bullet line prefixed with "· ". A null entry shows as
 * "· null" through the string template.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R

class MeetingDetailsAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data){
    override fun convert(holder: BaseViewHolder, item: String?) {
        holder.setText(R.id.tv_content, "· $item")
    }
}
