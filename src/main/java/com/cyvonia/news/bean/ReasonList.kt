/*
 * Wraps a single reason string, gathered by ReasonData into its list.
 */
package com.cyvonia.news.bean

data class ReasonList(
    val reason: String
)
