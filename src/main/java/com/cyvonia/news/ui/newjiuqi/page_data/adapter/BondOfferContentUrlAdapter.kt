/*
 * Lists the articles related to a bond offer, showing each InfosRelated item's article_title in
 * the row's single text view.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.bean.InfosRelated

class BondOfferContentUrlAdapter(layoutResId: Int, data: List<InfosRelated>?) :
    BaseQuickAdapter<InfosRelated, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: InfosRelated) {

        helper.setText(R.id.tv_content_url_name,item.article_title)
    }
}
