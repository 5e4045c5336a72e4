/*
 * Wraps a count and a nullable list of market trend chart entries.
 */
package com.cyvonia.news.ui.newjiuqi.bean

//行情走势图
data class MarketTrendBean(
    val count: Int? = 0,
    val list: List<Data>? = emptyList()
) {
    /**
     * Each entry's fields default to empty strings.
     */
    data class Data(
        val id: String? = "",
        val publish_date: String? = "",
        val title: String? = "",
        val url: String? = ""
    )
}
