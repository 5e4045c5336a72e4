/*
 * It has Group0's fields plus begin and end time strings, all nullable with defaults.
 */
package com.cyvonia.news.bean

data class Group2(
    val begin_time: String? = "",
    val end_time: String? = "",
    val key: String? = "",
    val name: String? = "",
    val on: Int? = 0
)
