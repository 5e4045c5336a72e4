/*
 * Pairs a BondOfferList payload with a code, msg and stauts, all non-null and without defaults.
 */
package com.cyvonia.news.bean

data class BaseBondOfferListBean(
    val code: Int,
    val `data`: BondOfferList,
    val msg: String,
    val stauts: String
)
