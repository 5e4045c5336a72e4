/*
 * Holds a response whose is_trade flag sits two nested Data levels deep.
 */
package com.cyvonia.news.bean

data class UserTradeBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val stauts: String
) {
    data class Data(// 是否有交易权
        val data: Data
    ) {
        data class Data(
            val is_trade: Int
        )
    }
}
