/*
 * Every field is nullable and has a default, so a no-argument instance has code 0, empty strings
 * and a Data whose color_type is 0.
 */
package com.cyvonia.news.bean

data class BackgroundBean(
        val code: Int? = 0,
        val `data`: Data? = Data(),
        val msg: String? = "",
        val stauts: String? = ""
) {
    data class Data(
            val color_type: Int? = 0
    )
}
