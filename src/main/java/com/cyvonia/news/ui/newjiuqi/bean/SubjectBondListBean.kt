/*
 * Holds a count and a list of bond entries, each keeping its prices, yields, balance and date as
 * strings.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class SubjectBondListBean (
    val count: Int,
    val list: List<Bond>
        ) {
    data class Bond(
        val bond_name_en: String,
        val id: String,
        val is_data: Int,
        val mid_bps: String,
        val mid_price: String,
        val mid_ytm: String,
        val outstanding_balance: String,
        val price_date: String,
        val up_or_down: Int
    )
}
