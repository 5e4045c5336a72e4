/*
 * Holds a count and id/title items; count is not checked against the list size.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class EducationListBean(
    val count: Int = 0,
    val list: List<Item> = listOf()
) {
    data class Item(
        val id: String = "",
        val title: String = ""
    )
}
