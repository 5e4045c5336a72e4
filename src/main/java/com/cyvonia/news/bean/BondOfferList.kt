/*
 * Holds an integer count alongside a list of BondOfferBean entries.
 */
package com.cyvonia.news.bean

data class BondOfferList(
    val count: Int,
    val list: List<BondOfferBean>
)
