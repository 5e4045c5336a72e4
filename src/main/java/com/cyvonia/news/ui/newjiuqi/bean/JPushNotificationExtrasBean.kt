/*
 * Holds push-notification extras as nullable fields: a numeric id and three strings, every field
 * given a non-null default.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class JPushNotificationExtrasBean(
    val id: Int? = 0,
    val jump_type: String? = "",
    val type: String? = "",
    val url: String? = ""
)
