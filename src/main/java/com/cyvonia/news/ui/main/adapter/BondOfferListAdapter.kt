/*
 * Binds each bond offer row: the price and code fields get the Oswald font, then, when the item is
 * not null, six text fields are filled from the bean's strings.
 */
package com.cyvonia.news.ui.main.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.bean.BondOfferBean

class BondOfferListAdapter(layoutResId: Int, data: List<BondOfferBean>?) :
    BaseQuickAdapter<BondOfferBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BondOfferBean?) {
        // The font is looked up on every bind and applied before the null check, so even a null
        // item leaves both fields styled.
        val oswald = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
        holder.getView<TextView>(R.id.tv_price).typeface = oswald
        holder.getView<TextView>(R.id.tv_code).typeface = oswald
        if (item != null) {
            holder.setText(R.id.tv_title, item.subject_name_ch)
            holder.setText(R.id.tv_tag1, item.category)
            holder.setText(R.id.tv_tag2, item.one_industry)
            holder.setText(R.id.tv_code, item.bond_name_en)
            holder.setText(R.id.tv_offer_time, item.start_date)
            holder.setText(R.id.tv_price, item.mid_price)
        }
    }
}
