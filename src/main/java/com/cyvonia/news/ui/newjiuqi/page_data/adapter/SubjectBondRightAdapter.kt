/*
 * Binds the right-hand columns of a bond list: convert fills five TextViews from one
 * SubjectBondListBean.Bond, all in the oswald_regular font. The sign of up_or_down chooses one
 * color for the first pair of views, so those two always change color together while the other
 * three keep the layout's color.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.SubjectBondListBean

/**
 * 主题列表右边的适配器
 */
class SubjectBondRightAdapter(layoutResId: Int, data: MutableList<SubjectBondListBean.Bond>?) :
    BaseQuickAdapter<SubjectBondListBean.Bond, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SubjectBondListBean.Bond) {

        val nameTypeface = ResourcesCompat.getFont(mContext, R.font.oswald_regular)

        // View ids do not describe their contents. tv_currency shows mid_price, tv_company shows
        // mid_bps, tv_price shows mid_ytm, tv_quantity shows outstanding_balance and tv_remaining
        // shows price_date.
        val tv_currency = helper.getView<TextView>(R.id.tv_currency)
        tv_currency.setText(item.mid_price)
        tv_currency.setTypeface(nameTypeface)
        val tv_company = helper.getView<TextView>(R.id.tv_company)
        tv_company.setText(item.mid_bps)
        tv_company.setTypeface(nameTypeface)

        // Only the sign matters: up_or_down 2 gives #F53131, -1 gives #03C16C and 0 gives #282828.
        // Each branch sets both views, so a recycled row is always recolored.
        if (item.up_or_down > 0) {
            tv_currency.setTextColor(Color.parseColor("#F53131"))
            tv_company.setTextColor(Color.parseColor("#F53131"))
        } else if (item.up_or_down < 0) {
            tv_currency.setTextColor(Color.parseColor("#03C16C"))
            tv_company.setTextColor(Color.parseColor("#03C16C"))
        } else {
            tv_currency.setTextColor(Color.parseColor("#282828"))
            tv_company.setTextColor(Color.parseColor("#282828"))
        }

        val tv_price = helper.getView<TextView>(R.id.tv_price)
        tv_price.setText(item.mid_ytm)
        tv_price.setTypeface(nameTypeface)
        val tv_quantity = helper.getView<TextView>(R.id.tv_quantity)
        tv_quantity.setText(item.outstanding_balance)
        tv_quantity.setTypeface(nameTypeface)
        val tv_remaining = helper.getView<TextView>(R.id.tv_remaining)
        tv_remaining.setText(item.price_date)
        tv_remaining.setTypeface(nameTypeface)
    }

}
