/*
 * Immutable holder for a description, id, name and an integer flag; every field has a default, so
 * it can be built with no arguments.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class InstitutionsDetailsBean(
    val description:String = "",
    val id:String = "",
    val name:String = "",
    val is_show_other:Int = 0
)
