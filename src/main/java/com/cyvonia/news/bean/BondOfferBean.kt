/*
 * Holds one bond offer as seven required strings, so id, mid_price and start_date are kept as
 * text.
 */
package com.cyvonia.news.bean

data class BondOfferBean(
    val bond_name_en: String,
    val category: String,
    val id: String,
    val mid_price: String,
    val one_industry: String,
    val start_date: String,
    val subject_name_ch: String
)
