/*
 * Holds nullable count, max and a list of MainOptionalData entries, defaulting to zero and an
 * empty list.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class MainOptionalBean(
    val count: Int? = 0,
    val list: List<MainOptionalData>? = emptyList(),
    val max:Int? = 0
)
