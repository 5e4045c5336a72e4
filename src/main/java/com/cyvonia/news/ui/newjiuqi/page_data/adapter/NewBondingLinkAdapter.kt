/*
 * Binds content link entries by showing each entry's title in tv_content_url_name. Null items are
 * skipped, and no other field of the entry is read here.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.NewBondDetailBean

class NewBondingLinkAdapter(layoutResId: Int, data: MutableList<NewBondDetailBean.ContentUrl>?) :
    BaseQuickAdapter<NewBondDetailBean.ContentUrl, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: NewBondDetailBean.ContentUrl?) {
        if (item != null) {
            holder.setText(R.id.tv_content_url_name, item.title)
        }
    }
}
