/*
 * Carries code, msg and stauts, each nullable and defaulted when not passed.
 */
package com.cyvonia.news.bean

data class ResponseCodeBean (
    val code: Int? = 0,
    val msg: String? = "",
    val stauts: String? = ""
)
