/*
 * Holds one bond entry: an AndroidStatus value plus string fields such as ISIN, names, category,
 * industry and default date.
 */
package com.cyvonia.news.bean

data class BreachBondsListBean(
    val android_status: AndroidStatus,
    val bond_name_en: String,
    val category: String,
    val first_date_default: String,
    val id: String,
    val ins_related: String,
    val isin: String,
    val one_industry: String,
    val subject_id: String,
    val subject_name_ch: String,
    val type_default: String
)
