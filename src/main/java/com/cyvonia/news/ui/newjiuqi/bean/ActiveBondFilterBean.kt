/*
 * Groups the bond category, currency and ranking choices, each a list of key/value string pairs;
 * the three nested classes share one shape.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class ActiveBondFilterBean(
    val bond_category: List<BondCategory>,
    val currency: List<Currency>,
    val ranking: List<Ranking>
) {
    data class BondCategory(
        val key: String,
        val value: String
    )

    data class Currency(
        val key: String,
        val value: String
    )

    data class Ranking(
        val key: String,
        val value: String
    )
}
