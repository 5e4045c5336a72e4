/*
 * Holds key/value status pairs and a version string; every field is nullable and defaults to
 * empty.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class BiddingProgressFilterBean(
    val status_list: List<Status>? = listOf(),
    val version: String? = ""
) {
    data class Status(
        val key: String? = "",
        val value: String? = ""
    )
}
