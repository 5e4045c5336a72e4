/*
 * Models a login response with the same fields and defaults as KeyLoginV4Bean, including its
 * nested Data.
 */
package com.cyvonia.news.bean

/*
 * 登录接口返回数据实体类
 */

data class LoginV4Bean(
    val code: Int = 0,
    val data: Data = Data(),
    val msg: String = "",
    val status: String = ""
) {
    /**
     * Each field falls back to a default when absent, and Java reads is_password through
     * getIs_Password.
     */
    data class Data(
        // 登录ID
        val user_id: String = "",
        // accessToken
        val access_token: String = "",
        // token过期时间
        val expired_str: String = "",
         val win_type: Int = 0,
        // 判断是否设置了密码
        @get:JvmName("getIs_Password")
        val is_password: Int = 0,
    )
}
