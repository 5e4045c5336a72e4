/*
 * Holds a status response with a ReasonData payload and no defaults.
 */
package com.cyvonia.news.bean

data class WriteOffReasonBean(
    val cost_time: Double,
    val data: ReasonData,
    val debug_id: Boolean,
    val msg: String,
    val request_action: String,
    val status: String
)
