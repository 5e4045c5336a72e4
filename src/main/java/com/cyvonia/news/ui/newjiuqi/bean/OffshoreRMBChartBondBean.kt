/*
 * Holds a count and a list of bond records, defaulting to zero and empty.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class OffshoreRMBChartBondBean(
    val count: Int = 0,
    val list: List<Item> = emptyList(),
) {
    /**
     * Dates, volumes and ratings are all plain strings that default to empty.
     */
    data class Item(
        val bond_name_en: String = "",
        val category: String = "",
        val id: String = "",
        val issue_currency: String = "",
        val issue_date: String = "",
        val issue_volume: String = "",
        val rating: String = "",
        val subject_abbr_ch: String = "",
    )
}
