/*
 * Holds an image URL and integer status, defaulting to empty and zero.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class GetUserCardStateBean(
    val img_url: String = "",
    val status: Int = 0,
)
