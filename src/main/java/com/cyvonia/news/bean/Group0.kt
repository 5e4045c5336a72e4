/*
 * Its nullable fields default to an empty string or zero, so it can be built with no arguments.
 */
package com.cyvonia.news.bean

data class Group0(
    val key: String? = "",
    val name: String? = "",
    val on: Int? = 0
)
