/*
 * Holds a list of ReasonList entries, each wrapping one reason string.
 */
package com.cyvonia.news.bean

data class ReasonData(
    val list: List<ReasonList>
)
