/*
 * Holds a count and a list of id/name items; count is stored separately and is not derived from
 * the list size.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class InstitutionsListBean(
    val count:Int = 0,
    val list:List<Item> = emptyList()
){
    data class Item(
        val id:String = "",
        val name:String = ""
    )
}
