/*
 * Holds a tab's mutable name and selected flag.
 */
package com.cyvonia.news.ui.newjiuqi.bean

class MarketTrendTabNameBean {
    var isSelected : Boolean = false
    var name : String = ""
}
