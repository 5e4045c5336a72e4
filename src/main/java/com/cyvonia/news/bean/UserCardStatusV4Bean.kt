/*
 * Every field has a default, so it can be built with no arguments; Data carries only win_type.
 */
package com.cyvonia.news.bean

data class UserCardStatusV4Bean(
    val code: Int = 0,
    val `data`: Data = Data(),
    val msg: String = "",
    val status: String = ""
) {
    data class Data(
        val win_type: Int = 0
    )
}
