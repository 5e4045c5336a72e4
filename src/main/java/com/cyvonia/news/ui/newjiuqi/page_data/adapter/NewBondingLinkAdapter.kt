package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.NewBondDetailBean

class NewBondingLinkAdapter(layoutResId: Int, data: MutableList<NewBondDetailBean.ContentUrl>?) :
    BaseQuickAdapter<NewBondDetailBean.ContentUrl, BaseViewHolder>(layoutResId, data) {
    /**
     * Shows only the title of each content URL entry.
     */
    override fun convert(p0: BaseViewHolder, item: NewBondDetailBean.ContentUrl?) {
        if (item != null) {
            p0.setText(R.id.tv_content_url_name, item.title)
        }
    }
}
