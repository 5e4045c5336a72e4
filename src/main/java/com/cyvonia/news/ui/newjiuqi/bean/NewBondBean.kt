/*
 * Immutable data classes for a bond list response: a count held as a String, and entries that each
 * nest issuers with their contacts.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class NewBondBean(
    val count: String,
    val list: List<Data>
) {
    data class Data(
        val fixing_date: String,
        val id: String,
        val issuer: List<Issuer>,
        val other_issuer: List<String>,
        val subject_name_ch: String,
        val project_status:String
        ) {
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
}
