/*
 * Immutable value wrapping a single list of RankData entries; two instances are equal when their
 * lists are equal.
 */
package com.cyvonia.news.bean.column

data class UnderwriterRankingData(
    val list: List<RankData>
)
