/*
 * Holds a registration response with user_id, access token, expiry and flags, each field
 * defaulted.
 */
package com.cyvonia.news.bean

data class WXRegisterV4Bean(
    val code: Int = 0,
    val `data`: Data = Data(),
    val msg: String = "",
    val status: String = ""
) {
    data class Data(
        val user_id: String = "",
        val access_token: String = "",
        val expired_str: String = "",
        val win_type: Int = 0,
        @get:JvmName("getIs_Password")
        val is_password: Int = 0,
        val binded: String = "",
        val confirm: String = ""
    )
}
