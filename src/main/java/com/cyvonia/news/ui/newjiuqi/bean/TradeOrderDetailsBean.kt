/*
 * Models a trade order's details as nested immutable data classes: order fields plus one bond's
 * quotes, yields and risk figures, each scalar held as a String.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class TradeOrderDetailsBean(
    val `data`: Data
) {
    /**
     * No field is nullable or defaulted, so every value must be given at construction.
     */
    data class Data(
        val bond: Bond,
        val entrustNo: String,
        val faceValue: String,
        val limitPrice: String,
        val orderTimeLimit: String,
        val orderType: String
    ) {
        /**
         * Numbers arrive as text, so callers parse them before arithmetic.
         */
        data class Bond(
            val accrued_interest: String,
            val ask_price: String,
            val ask_ytm: String,
            val bid_price: String,
            val bid_ytm: String,
            val bond_name_en: String,
            val category: String,
            val frequency: String,
            val id: String,
            val is_callable: String,
            val isin: String,
            val issue_currency: String,
            val maturity: String,
            val mid_convexity: String,
            val mid_modified_duration: String,
            val subject_name_ch: String,
            val subject_name_en: String,
            val yesterday_mid_price: String,
            val mid_price: String
        )
    }
}
