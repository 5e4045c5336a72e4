/*
 * Holds a named filter group with its key and its list of key-value options.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class OffshoreFilterBean(
    val name: String,
    val key: String,
    val list: List<FilterOption>
) {
    data class FilterOption(
        val key: String,
        val value: String
    )
}
