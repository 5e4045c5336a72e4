/*
 * Immutable data classes for one bond's detail, adding rate, scale, rating, term and titled links
 * to the fields that list entries carry.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class NewBondDetailBean(
    val content_url: List<ContentUrl>,
    val fixing_date: String,
    val issuers: List<Issuer>,
    val other_issuer: List<String>,
    val project_status: String,
    val rate: String,
    val scale: String,
    val subject_name_ch: String,
    val subject_rating: String,
    val time_limit: String
) {
    data class ContentUrl(
        val title: String,
        val url: String
    )

    /**
     * Issuer and Contact repeat the nested shapes in NewBondBean but are distinct types, so values
     * cannot be passed between the two beans.
     */
    data class Issuer(
        val contacts: List<Contact>,
        val issuer: String
    ) {
        data class Contact(
            val contact: String,
            val email: String,
            val mobile: String
        )
    }
}
