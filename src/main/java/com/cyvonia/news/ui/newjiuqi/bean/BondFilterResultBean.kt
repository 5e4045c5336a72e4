/*
 * Holds a count and a list of bond items, each carrying its own list of name/value units.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class BondFilterResultBean(
    val count: Int = 0,
    val list: List<Item0> = listOf()
) {
    /**
     * Only parentPosition is var here, so it can be reassigned after construction.
     */
    data class Item0(
        var parentPosition: Int = 0,
        val bond_id: String = "",
        val bond_name_en: String = "",
        val subject_abbr_ch: String = "",
        val units: List<Unit> = listOf()
    ) {
        /**
         * bond_id is var, so a unit's bond_id can be set after construction.
         */
        data class Unit(
            var bond_id: String = "",
            val name: String = "",
            val value: String = ""
        )
    }
}
