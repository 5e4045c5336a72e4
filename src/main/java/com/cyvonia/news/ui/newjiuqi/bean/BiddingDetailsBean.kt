/*
 * Holds one bidding record's details as immutable data; every field is non-null, and each winner
 * nests its own contacts.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class BiddingDetailsBean(
    val company: String,
    val contacts: List<Contact>,
    val content: String,
    val content_url: List<ContentUrl>,
    val joint_acceptable: String,
    val name: String,
    val opening_time: String,
    val proj_day: String,
    val status: String,
    val status_value: String,
    val volume: String,
    val way: String,
    val winner: List<Winner>
){
 data class Contact(
     val person: String,
     val tel_mail: String
 )
 data class ContentUrl(
     val title: String,
     val url: String
 )
 data class Winner(
     val contacts: List<Contact>,
     val winner: String
 ){
  /**
   * Distinct from the outer Contact despite sharing its name: it holds name, mobile and email
   * instead of person and tel_mail.
   */
  data class Contact(
      val email: String,
      val mobile: String,
      val name: String
  )
 }
}
