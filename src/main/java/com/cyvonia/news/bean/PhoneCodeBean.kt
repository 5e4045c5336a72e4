/*
 * Phone code response where every field is required and non-null.
 */
package com.cyvonia.news.bean

data class PhoneCodeBean(
    val cost_time: Number,
    val data: String,
    val debug_id: String,
    val msg: String,
    val request_action: String,
    val status: String
)
