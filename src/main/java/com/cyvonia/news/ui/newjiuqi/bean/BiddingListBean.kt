/*
 * Wraps a count and a list of bidding summaries; every field is nullable and falls back to zero,
 * empty or false when not passed.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class BiddingListBean(
    val count: Int? = 0,
    val list: List<BiddingBean>? = emptyList()
){
    data class BiddingBean(
        val company: String? = "",
        val id: String? = "",
        val name: String? = "",
        val start_day: String? = "",
        val status: String? = "",
        val status_value: String? = "",
        val is_hide: Boolean? = false
    )
}
