/*
 * Holds a counted list of bonds, each carrying a list of name-value unit pairs; every field
 * defaults to zero or empty.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class OffshoreRMBBondListBean(
    val count: Int = 0,
    val list: List<Item> = emptyList(),
) {
    data class Item(
        val bond_id: String = "",
        val bond_name_en: String = "",
        val subject_abbr_ch: String = "",
        val units: List<Unit> = emptyList(),
    ) {
        /**
         * Inside Item, the name Unit means this class, not Kotlin's Unit type.
         */
        data class Unit(
            val name: String = "",
            val value: String = "",
        )
    }
}
