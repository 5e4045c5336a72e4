/*
 * Immutable value pairing an integer code and the msg and stauts strings with one
 * UnderwriterRankingData payload.
 */
package com.cyvonia.news.bean.column

data class UnderwriterRankingBean(
    val code: Int,
    val `data`: UnderwriterRankingData,
    val msg: String,
    val stauts: String
)
