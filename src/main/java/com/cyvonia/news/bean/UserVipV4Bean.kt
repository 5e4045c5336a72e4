/*
 * Holds expiry text and win_type; every field has a default, allowing no-argument construction.
 */
package com.cyvonia.news.bean

data class UserVipV4Bean(
    val code: Int = 0,
    val `data`: Data = Data(),
    val msg: String = "",
    val status: String = ""
) {
    data class Data(
        val expired_str: String = "",
        val win_type: Int = 0
    )
}
