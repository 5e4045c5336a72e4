/*
 * Holds an integer count plus a list of BreachBondsListBean entries.
 */
package com.cyvonia.news.bean

data class Data(
    val count: Int,
    val list: List<BreachBondsListBean>
)
