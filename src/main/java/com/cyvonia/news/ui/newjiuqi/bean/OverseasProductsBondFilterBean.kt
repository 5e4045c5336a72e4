/*
 * One filter group: a key, a name and key-value option items, each defaulting to empty.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class OverseasProductsBondFilterBean(
    val key: String = "",
    val list: List<Item> = listOf(),
    val name: String = ""
) {
    data class Item(
        val key: String = "",
        val value: String = ""
    )
}
