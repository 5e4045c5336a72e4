/*
 * Holds one bond's row in the ranking: its names, ids, latest price, deal amounts, and price
 * change over periods from one week to one year.
 */
package com.cyvonia.news.bean.market

data class MarketRiseFallRankingContent(
    val bond_name: String? = "",
    val bond_name_sub: String? = "",
    val comparison: Int? = 0,
    val id: Int? = 0,
    val month_deal: String? = "",
    val month_price_change: String? = "",
    val prev_diff: Double? = 0.0,
    val prev_mid_price: String? = "",
    val price: String? = "",
    val rise_and_fall: String? = "",
    val rise_and_fall_volume: String? = "",
    val six_months_price_change: String? = "",
    val subject_id: Int? = 0,
    val subject_name: String? = "",
    val three_months_price_change: String? = "",
    val to_now_price_change: String? = "",
    val today_deal: String? = "",
    val week_price_change: String? = "",
    val year_price_change: String? = "",
    val yields: String? = ""
)
