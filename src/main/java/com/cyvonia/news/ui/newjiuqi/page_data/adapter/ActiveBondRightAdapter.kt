/*
 * Fills the right-hand columns of the active-bond rows: currency, company, price, turnover,
 * remaining term, category and ranking each go into their own TextView. Currency, price, turnover
 * and term get the Oswald font, while company, category and ranking keep the font from the layout.
 * The company cell is registered as a child click target, so the screen that owns the adapter can
 * react to taps on it.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.ActiveBondListBean

class ActiveBondRightAdapter(layoutResId: Int, data: List<ActiveBondListBean.Data>?) :
    BaseQuickAdapter<ActiveBondListBean.Data, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ActiveBondListBean.Data) {
        val typeface = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
        helper.getView<TextView>(R.id.tv_currency).let {
            it.text = item.issue_currency
            it.typeface = typeface
        }
        // Registering the view here lets the owner's item-child-click listener receive taps on the
        // company cell together with the row position.
        helper.addOnClickListener(R.id.tv_company)
        helper.getView<TextView>(R.id.tv_company).let {
            it.text = item.subject_name_ch
            // This is the left adapter's rule in reverse order: a non-empty bond_id gives #1F7AFF
            // and an empty one gives #282828.
            if (item.bond_id.isNotEmpty()){
                it.setTextColor(Color.parseColor("#1F7AFF"))
            }else{
                it.setTextColor(Color.parseColor("#282828"))
            }
        }
        helper.getView<TextView>(R.id.tv_price).let {
            it.text = item.trans_price
            it.typeface = typeface
        }
        helper.getView<TextView>(R.id.tv_quantity).let {
            it.text = item.turnover
            it.typeface = typeface
        }

        helper.getView<TextView>(R.id.tv_remaining).let {
            it.text = item.term
            it.typeface = typeface
        }

        helper.getView<TextView>(R.id.tv_plate).let {
            it.text = item.category
        }

        helper.getView<TextView>(R.id.tv_investment).let {
            it.text = item.ranking
        }
    }


}
