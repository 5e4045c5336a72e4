/*
 * Holds an active bond result: a count, the search date and its rows.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class ActiveBondListBean(
    val count: Int,
    val current_search_date: String,
    val list: List<Data>
) {
    /**
     * All fields are Strings; parse price, turnover and dates before math or sorting.
     */
    data class Data(
        val bond_id: String,
        val bond_name_en: String,
        val category: String,
        val issue_currency: String,
        val ranking: String,
        val record_date: String,
        val subject_id: String,
        val subject_name_ch: String,
        val term: String,
        val trans_price: String,
        val turnover: String
    )
}
