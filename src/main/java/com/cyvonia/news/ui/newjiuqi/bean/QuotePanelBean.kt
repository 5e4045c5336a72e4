/*
 * Holds a dated page of quote orders: a count plus a list of Data rows whose fields are all
 * strings.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class QuotePanelBean(
    val count: Int,
    val date: String,
    val list: List<Data>
) {
    /**
     * Only order_status is var and can change after construction; data-class equals and hashCode
     * include it, so changing it changes the row's equality.
     */
    data class Data(
        val bond_id: String,
        val bond_isin: String,
        val bond_name_en: String,
        val category: String,
        val face_value: String,
        val issue_currency: String,
        val limit_price: String,
        val maturity: String,
        val order_no: String,
        val order_time: String,
        val order_time_limit: String,
        val order_type: String,
        val subject_name_ch: String,
        val trading_type: String,
        var order_status: String
    )
}
