/*
 * Holds a count and a list of fund items; every property has a default, so an empty instance needs
 * no arguments.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class ProductsFundBean(
    val count: Int = 0,
    val list: List<Item> = listOf(),
) {
    data class Item(
        val credit_rating: String = "",
        val fund_category: String = "",
        val fund_currency: String = "",
        val fund_name_cn: String = "",
        val fund_name_en: String = "",
        val product_rating: String = "",
        val year_ytm: String = "",
    )
}
