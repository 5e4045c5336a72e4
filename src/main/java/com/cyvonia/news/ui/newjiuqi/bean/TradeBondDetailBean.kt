/*
 * Immutable data classes hold one bond's trading details: a Data record with prices, yields and
 * identifiers, lists of key/value options and a face value range.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class TradeBondDetailBean(
    val data: Data
) {
    /**
     * Prices, yields and the other numeric values here are Strings, so callers must parse them
     * before doing arithmetic.
     */
    data class Data(
        val accrued_interest: String,
        val ask_price: String,
        val ask_ytm: String,
        val bid_price: String,
        val bid_ytm: String,
        val mid_price: String,
        val bond_name_en: String,
        val category: String,
        val delegate_type: List<DelegateType>,
        val expiration_type: List<ExpirationType>,
        val face_value: FaceValue,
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
        val yesterday_mid_price: String
    ) {
        data class DelegateType(
            val key: String,
            val value: String
        )
        data class ExpirationType(
            val key: String,
            val value: String
        )
        /**
         * These Ints are the only numeric types in the bean, and nothing checks that min_value is
         * at most max_value.
         */
        data class FaceValue(
            val max_value: Int,
            val min_value: Int
        )
    }
}
