/*
 * Holds a count and a list of entries with location, date, tags and text.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class IndustryPolicyBean(
    val count: Int? = 0,
    val list: List<Data>? = emptyList()
) {
    /**
     * Every field but isExpanded is nullable despite its default; isExpanded alone is mutable.
     */
    data class Data(
        val city: String? = "",
        val date: String? = "",
        val id: String? = "",
        val province: String? = "",
        val summary: String? = "",
        val tags: List<String>? = emptyList(),
        val title: String? = "",
        var isExpanded: Boolean = false

    )
}
