/*
 * Holds a count and a list of bond items; because every parameter has a default, both classes get
 * a no-argument constructor.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class ProductsBondBean(
    val count: Int = 0,
    val list: List<Item> = emptyList()
) {
    /**
     * Each bond field is a string defaulting to empty, except is_jump, an integer defaulting to
     * zero.
     */
    data class Item(
        val category: String = "",
        val coupon: String = "",
        val currency: String = "",
        val fitch_rating: String = "",
        val is_jump: Int = 0,
        val isin: String = "",
        val maturity: String = "",
        val moody_rating: String = "",
        val name: String = "",
        val risk_level: String = "",
        val standard_poors_rating: String = "",
        val subject_abbr_ch: String = "",
        val subject_id: String = "",
        val subscription_amount_min: String = "",
        val bond_id: String = ""
    )
}
