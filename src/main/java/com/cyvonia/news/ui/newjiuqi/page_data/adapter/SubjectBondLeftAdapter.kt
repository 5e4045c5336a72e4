/*
 * Binds the left column of a bond list: convert writes each SubjectBondListBean.Bond's
 * bond_name_en into tv_name in the oswald_regular font. A null item binds nothing and leaves the
 * recycled row as it was.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.SubjectBondListBean

/**
 * 主题列表左边的适配器
 */
class SubjectBondLeftAdapter(layoutResId: Int, data: MutableList<SubjectBondListBean.Bond>?) :
    BaseQuickAdapter<SubjectBondListBean.Bond, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SubjectBondListBean.Bond?) {
        item?.let {
            val nameTypeface = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
            val tv_name = helper.getView<TextView>(R.id.tv_name)
            tv_name.setText(it.bond_name_en)
            tv_name.setTypeface(nameTypeface)
        }

    }

}
