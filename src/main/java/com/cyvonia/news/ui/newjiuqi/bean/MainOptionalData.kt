/*
 * Holds one bond quote record, with its price, volume, yield and price-change figures over week,
 * month, three and six months, year and to date all kept as strings rather than numbers.
 */
package com.cyvonia.news.ui.newjiuqi.bean

/**
 * Fields default to empty strings or zero; the price-change, rise_and_fall and yields fields are
 * declared non-null.
 */
data class MainOptionalData(
    val amplitude: String? = "",
    val bond_name: String? = "",
    val bond_name_sub: String? = "",
    val id: String? = "",
    val is_expired: Int? = 0,
    val is_top: Int? = 0,
    val month_deal_volumn: String? = "",
    val month_price_change: String = "",
    val price: String? = "",
    val rise_and_fall: String = "",
    val rise_and_fall_volume: String? = "",
    val six_months_price_change: String = "",
    val subject_name: String? = "",
    val three_months_price_change: String = "",
    val to_now_price_change: String = "",
    val today_deal_volume: String? = "",
    val week_price_change: String = "",
    val year_price_change: String = "",
    val yields: String = ""
)
