/*
 * Binds the left column of the rise-and-fall list. Each row shows the bond name and sub-name
 * joined by one space, plus the subject name, both in the oswald_regular font.
 */
package com.cyvonia.news.ui.newjiuqi.page_optional.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.MainOptionalData

class OptionalRiseFallLeftAdapter(layout:Int, datas: MutableList<MainOptionalData>?):
    BaseQuickAdapter<MainOptionalData, BaseViewHolder>(layout, datas) {

    override fun convert(helper: BaseViewHolder, item: MainOptionalData?) {
        // A null item leaves the row's views untouched.
        item?.let {
            // The font is looked up again on every bind and is shared by both text views.
            val typeface = ResourcesCompat.getFont(mContext, R.font.oswald_regular)

            val tvName = helper.getView<TextView>(R.id.tv_name)
            tvName.text = item.bond_name + " " + item.bond_name_sub
            tvName.setTypeface(typeface)

            val tvSubjectName = helper.getView<TextView>(R.id.tv_subject_name)
            tvSubjectName.text = item.subject_name
            tvSubjectName.setTypeface(typeface)
        }
    }
}
