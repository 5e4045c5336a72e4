/*
 * Pairs a count with the list of ranking rows; they default to zero and an empty list.
 */
package com.cyvonia.news.bean.market

data class MarketRiseFallRankingData(
    val count: Int? = 0,
    val list: List<MarketRiseFallRankingContent>? = listOf()
)
