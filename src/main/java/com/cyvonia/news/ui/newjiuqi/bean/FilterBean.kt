/*
 * Models a named, keyed filter whose options can nest.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class FilterBean(
    val name: String,
    val key: String,
    val list: List<FilterOption>
) {
    /**
     * Leaf options omit children, which then defaults to empty.
     */
    data class FilterOption(
        val key: String,
        val value: String,
        val children: List<FilterOption> = emptyList()
    )
}
