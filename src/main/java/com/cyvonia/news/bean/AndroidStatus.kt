/*
 * Holds an article URL and title as an immutable pair of strings.
 */
package com.cyvonia.news.bean

data class AndroidStatus(
    val article_url: String,
    val title: String,
)
