/*
 * Data holder for a meeting banner list and its count; every field is nullable and defaults to
 * zero or empty.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class MeetingBannerBean(
    val count: Int? = 0,
    val list: List<BannerBean>? = emptyList()
) {
    data class BannerBean(
        val ad_image: String? = "",
        val ad_url: String? = "",
        val link_type: String? = "",
        val meeting_id: String? = ""
    )
}
