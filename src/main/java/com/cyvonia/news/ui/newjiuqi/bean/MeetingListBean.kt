/*
 * Data holder for a list of meeting summaries; count is a nullable String here, unlike the Int
 * count in the banner holder.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class MeetingListBean(
    val count: String? = "",
    val list: List<Data>? = emptyList()
) {
    data class Data(
        val id: String? = "",
        val pic_small: String? = "",
        val start_time: String? = "",
        val status: String? = "",
        val subject_abbr: String? = "",
        val title: String? = ""
    )
}
