/*
 * Pairs a name and key with a selection flag that starts false.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class FilterItemBean(
    val name: String,
    val key: String,
    var isSelected: Boolean = false
)
