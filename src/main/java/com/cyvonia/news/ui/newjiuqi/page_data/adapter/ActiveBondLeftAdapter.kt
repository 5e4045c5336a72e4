/*
 * Binds the English bond name of each active-bond row into the left-hand column of a list, in the
 * Oswald regular font. The text color depends on whether the row has a bond id, so rows with an id
 * and rows without one look different.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.ActiveBondListBean

class ActiveBondLeftAdapter(layoutResId: Int, data: List<ActiveBondListBean.Data>?) :
    BaseQuickAdapter<ActiveBondListBean.Data, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ActiveBondListBean.Data?) {
        if (item != null) {
            val typeface = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
            helper.getView<TextView>(R.id.tv_name).let {
                it.text = item.bond_name_en
                it.typeface = typeface
                // An empty bond_id gets #282828 and any other value gets #1F7AFF. The right-hand
                // adapter uses the same pair on its company cell, so both sides of a row share one
                // color.
                if (item.bond_id.isEmpty()){
                    it.setTextColor(Color.parseColor("#282828"))
                }else{
                    it.setTextColor(Color.parseColor("#1F7AFF"))
                }
            }
        }
    }
}
