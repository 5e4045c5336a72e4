/*
 * Holds a list of related bond rows (Item0) with a count.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class RelateBondItemBean(
    val count: Int=0,
    val list: List<Item0> = emptyList()
) {
    /**
     * Every field has a default of an empty string or 0, so an Item0 can be built with no
     * arguments.
     */
    data class Item0(
        val bond_id: String = "",
        val bond_name_en: String = "",
        val chg: String = "",
        val chg_flag: Int = 0,
        val mid_price: String = "",
        val mid_ytm: String = "",
        val subject_abbr_ch: String = "",
        val ytm_flag: Int= 0
    )
}
