/*
 * Holds three nullable lists that default to empty; group0 and group1 share the Group0 type.
 */
package com.cyvonia.news.bean

data class Sets(
    val group0: List<Group0>? = emptyList(),
    val group1: List<Group0>? = emptyList(),
    val group2: List<Group2>? = emptyList()
)
