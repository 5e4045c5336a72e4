/*
 * Groups filter options as two lists of key-value pairs, for bond categories and trading types; no
 * property has a default, so all must be given.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class QuoteFilterBean(
    val `data`: Data
) {
    data class Data(
        val bond_category: List<BondCategory>,
        val trading_type: List<TradingType>
    ) {
        data class BondCategory(
            val key: String,
            val value: String
        )

        data class TradingType(
            val key: String,
            val value: String
        )
    }
}
