/*
 * Bundles a Control value with an ordered list of sort strings and a version string.
 */
package com.cyvonia.news.bean

data class FilterDataBean(
    val control: Control,
    val sort: List<String>,
    val version: String
)
