/*
 * Wraps an UnderwriterRankFilterData payload with a code, message and stauts.
 */
package com.cyvonia.news.bean.column

data class UnderwriterRankFilterBean(
    val code: Int,
    val `data`: UnderwriterRankFilterData,
    val msg: String,
    val stauts: String
)
