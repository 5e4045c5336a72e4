/*
 * Drives the quick adapter's diff of trade records: rows match by entrust number and redraw only
 * when order status changes.
 */
package com.cyvonia.news.ui.newjiuqi.bean

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback

class TradeRecordUpdateItemCallback(newList: MutableList<RecordOrderListBean.Data>) :
    BaseQuickDiffCallback<RecordOrderListBean.Data>(newList) {

    override fun areContentsTheSame(
        oldItem: RecordOrderListBean.Data,
        newItem: RecordOrderListBean.Data
    ): Boolean {
        // Other field changes alone leave the row's content treated as unchanged.
        return oldItem.orderStatus == newItem.orderStatus
    }

    override fun areItemsTheSame(
        oldItem: RecordOrderListBean.Data,
        newItem: RecordOrderListBean.Data
    ): Boolean {
        return oldItem.entrustNo == newItem.entrustNo
    }
}
