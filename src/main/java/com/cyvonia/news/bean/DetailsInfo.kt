/*
 * Holds one detail record. Every field is a required, non-null string except infos_related, and
 * start and end dates stay as unparsed strings.
 */
package com.cyvonia.news.bean

/**
 * infos_related carries the linked InfosRelated entries.
 */
data class DetailsInfo(
    val acceptatble_amount_max: String,
    val bond_name_en: String,
    val consent_proportion_low: String,
    val consideration: String,
    val content: String,
    val end_date: String,
    val infos_related: List<InfosRelated>,
    val ins_related: String,
    val new_bond: String,
    val offer_status: String,
    val start_date: String,
    val subject_id: String,
    val subject_name_ch: String
)
