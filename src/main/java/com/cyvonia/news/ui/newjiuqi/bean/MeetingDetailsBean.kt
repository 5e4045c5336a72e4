/*
 * Data holder for one meeting's details; every field is nullable and defaults to an empty string
 * or empty list when omitted from the constructor.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class MeetingDetailsBean(
    val end_time: String? = "",
    val guests: List<String>? = emptyList(),
    val id: String? = "",
    val participants: List<String>? = emptyList(),
    val pic_big: String? = "",
    val points: List<String>? = emptyList(),
    val qr_apply: String? = "",
    val report: String? = "",
    val start_time: String? = "",
    val status: String? = "",
    val title: String? = "",
    val qr_onlive: String? = "",
)
