/*
 * Binds the left column of the trade-record list: each RecordOrderListBean.Data shows its
 * entrustNo in tv_name in the oswald_regular font. A null item binds nothing.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.RecordOrderListBean

/**
 * 交易记录左侧视图
 */
class TradeRecordLeftAdapter(
    layoutResId: Int,
    data: List<RecordOrderListBean.Data>?
) : BaseQuickAdapter<RecordOrderListBean.Data, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, data: RecordOrderListBean.Data?) {
        data?.let {
            val nameTypeface = ResourcesCompat.getFont(mContext, R.font.oswald_regular)
            val tv_name = helper.getView<TextView>(R.id.tv_name)
            tv_name.setText(it.entrustNo)
            tv_name.setTypeface(nameTypeface)
        }

    }


}
