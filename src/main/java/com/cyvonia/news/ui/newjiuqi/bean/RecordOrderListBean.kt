/*
 * Holds a list of order records together with a count, which is kept as text rather than a number.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class RecordOrderListBean(
    val count: String,
    val list: List<Data>
) {
    /**
     * Every field is a String; only orderStatus is var, so an entry's status can be changed in
     * place.
     */
    data class Data(
        val bondIsin: String,
        val entrustNo: String,
        val faceValue: String,
        val limitPrice: String,
        var orderStatus: String,
        val orderTime: String,
        val orderTimeLimit: String,
        val orderType: String,
        val tradingType: String
    )
}
