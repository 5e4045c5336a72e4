/*
 * Holds a filter group's key and value plus a list of key-value options.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class OffshoreRMBFilterBean(
    val key: String = "",
    val list: List<Item> = emptyList(),
    val value: String = "",
) {
    data class Item(
        val key: String = "",
        val value: String = "",
    )
}
