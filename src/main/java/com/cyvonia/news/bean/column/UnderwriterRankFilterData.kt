/*
 * Immutable value holding the bond_types, currency and ins_types lists plus a version string,
 * compared by value.
 */
package com.cyvonia.news.bean.column

data class UnderwriterRankFilterData(
    val bond_types: List<BondType>,
    val currency: List<Currency>,
    val ins_types: List<InsType>,
    val version: String
)
