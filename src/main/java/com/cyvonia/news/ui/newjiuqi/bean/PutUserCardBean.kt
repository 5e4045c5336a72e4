/*
 * Carries one image URL string, which defaults to empty.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class PutUserCardBean(
    val img_url : String = ""
)
