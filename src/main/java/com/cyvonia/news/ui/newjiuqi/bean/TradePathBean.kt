/*
 * Holds one mutable trade path string that starts empty by default.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class TradePathBean(
    var trade_path:String = ""
)
