/*
 * Holds an id, a title and a src_url list, each defaulting to empty.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class EducationDetailsBean(
    val id: String = "",
    val src_url: List<String> = listOf(),
    val title: String = ""
)
