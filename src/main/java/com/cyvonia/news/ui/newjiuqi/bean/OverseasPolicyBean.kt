/*
 * Holds a count and a list of policy items; every field defaults to zero or empty.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class OverseasPolicyBean(
    val count: Int = 0,
    val list: List<Item> = emptyList()
) {
    data class Item(
        val city: String = "",
        val date: String = "",
        val summary: String = "",
        val title: String = ""
    )
}
