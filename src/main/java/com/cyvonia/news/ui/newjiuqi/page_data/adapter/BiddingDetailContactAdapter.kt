/*
 * For each bidding winner, shows the company name and a nested list of that winner's contacts,
 * rendered by BiddingContactAdapter. A winner with no contacts is skipped entirely, so a recycled
 * row keeps the name and contacts it showed before.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.BiddingDetailsBean

class BiddingDetailContactAdapter(layoutResId: Int, data: List<BiddingDetailsBean.Winner>?) :
    BaseQuickAdapter<BiddingDetailsBean.Winner, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: BiddingDetailsBean.Winner?) {
        if (item != null) {
            if (item.contacts.isNotEmpty()){
                helper.setText(R.id.tv_company_name,item.winner)
                // A new nested adapter is built on every bind, attached to the inner RecyclerView,
                // and only then given the contacts through setNewData.
                val adapter = BiddingContactAdapter(R.layout.item_contact, null)
                val rvContract = helper.getView<RecyclerView>(R.id.rv_contact)
                rvContract.adapter = adapter
                adapter.setNewData(item.contacts)
            }

        }
    }
}
