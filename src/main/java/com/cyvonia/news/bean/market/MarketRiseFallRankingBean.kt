/*
 * Holds a ranking response's status code, message and data payload; every field is nullable with a
 * default.
 */
package com.cyvonia.news.bean.market

data class MarketRiseFallRankingBean(
    val code: Int? = 0,
    val data: MarketRiseFallRankingData? = MarketRiseFallRankingData(),
    val msg: String? = ""
)
