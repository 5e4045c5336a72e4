/*
 * Holds a response envelope of code, msg and status around a nested table of Boolean flags reached
 * through data.perm_list. The nested data classes only hold values, so equality and copies come
 * from the fields Kotlin generates for them.
 */
package com.cyvonia.news.bean.market

/**
 * Every property is non-null and has no default, so each one must be supplied whenever an instance
 * is built.
 */
data class AppPermissionBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val status: String
) {
    data class Data(
        val perm_list: PermList
    ) {
        /**
         * Every flag is a required non-null Boolean, so adding or removing one changes the
         * constructor and each call site that builds it.
         */
        data class PermList(
            val bond_in_progress: Boolean,
            val bond_issue_rs: Boolean,
            val bond_legal_adviser: Boolean,
            val bond_optional: Boolean,
            val bond_proj_tendering: Boolean,
            val bonds_defaulted: Boolean,
            val bonds_offer: Boolean,
            val defaulted_content: Boolean,
            val flashnew: Boolean,
            val issue_content: Boolean,
            val jq_defaulted_rate: Boolean,
            val macroscopic_content: Boolean,
            val market_changes_content: Boolean,
            val market_report_content: Boolean,
            val meeting: Boolean,
            val property_finance: Boolean,
            val property_pic: Boolean,
            val property_politics: Boolean,
            val rating_content: Boolean,
            val real_estate_data: Boolean,
            val research_content: Boolean,
            val subject_content: Boolean,
            val subject_rating_change: Boolean
        )
    }
}
