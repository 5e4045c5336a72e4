/*
 * Wraps a Data payload with a code, msg and stauts; every field is required and non-null.
 */
package com.cyvonia.news.bean

data class BaseBreachBondsListBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val stauts: String
)
