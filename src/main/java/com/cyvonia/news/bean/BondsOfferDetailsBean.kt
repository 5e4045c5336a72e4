/*
 * Groups a numeric code, message, stauts string and DetailsData payload together.
 */
package com.cyvonia.news.bean

data class BondsOfferDetailsBean(
    val code: Int,
    val data: DetailsData,
    val msg: String,
    val stauts: String
)
