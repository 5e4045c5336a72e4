/*
 * Wraps one title-and-content pair in a required data field.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class HelpTipsBean(
    val data: Data
) {
    data class Data(
        val title: String,
        val content: String
    )
}
