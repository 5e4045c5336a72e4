/*
 * Lists bond issuers with their contacts. Each row holds the issuer name and a nested RecyclerView
 * fed by a ContactAdapter.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.NewBondDetailBean

class NewBondDetailContactAdapter(layoutResId: Int, data: List<NewBondDetailBean.Issuer>) :
    BaseQuickAdapter<NewBondDetailBean.Issuer, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: NewBondDetailBean.Issuer?) {
        if (item != null) {
            // Only issuers with at least one contact get their name and nested list bound. Each
            // such bind creates a fresh ContactAdapter and hands it the contacts through
            // setNewData.
            if (item.contacts.isNotEmpty()) {
                holder.setText(R.id.tv_company_name, item.issuer)
                val contactAdapter = ContactAdapter(R.layout.item_contact, null)
                val rvContact = holder.getView<RecyclerView>(R.id.rv_contact)
                rvContact.adapter = contactAdapter
                contactAdapter.setNewData(item.contacts)
            }

        }
    }
}
