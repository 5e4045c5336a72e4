/*
 * Binds each linked content item of a bidding detail to a row that shows only its title. A null
 * item leaves the recycled row's old text in place.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.BiddingDetailsBean

class BiddingContentUrlAdapter(layoutResId: Int, data: List<BiddingDetailsBean.ContentUrl>?) :
    BaseQuickAdapter<BiddingDetailsBean.ContentUrl, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: BiddingDetailsBean.ContentUrl?) {
        if (item != null) {
            helper.setText(R.id.tv_content_url_name,item.title)
        }
    }
}
