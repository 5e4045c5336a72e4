/*
 * Holds a FilterDataBean payload beside a code, msg and stauts, all required and non-null.
 */
package com.cyvonia.news.bean

data class BaseBreachBondsListFilterBean(
    val code: Int,
    val `data`: FilterDataBean,
    val msg: String,
    val stauts: String
)
