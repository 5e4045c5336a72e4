/*
 * Wraps a Data payload with a numeric code, message and stauts text.
 */
package com.cyvonia.news.bean.column

data class SubjectChangeListBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val stauts: String
)
