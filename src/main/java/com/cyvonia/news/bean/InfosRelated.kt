/*
 * Holds one linked entry of DetailsInfo: a numeric id, a title and a URL, all required.
 */
package com.cyvonia.news.bean

data class InfosRelated(
    val article_id: Int,
    val article_title: String,
    val url: String
)
