/*
 * Holds an offshore bond list as a count plus items, each with bond details and separate ask and
 * bid quotation lists. Every constructor parameter has a default, so each type can be built with
 * no arguments.
 */
package com.cyvonia.news.ui.newjiuqi.bean

/**
 * 离岸债列表实体类
 */
data class OffshoreBondListBean(
    val count: Int = 0,
    val list: List<Item> = emptyList()
) {
    /**
     * Only the two expansion flags are var, and since they sit in the data-class constructor,
     * toggling them changes equals and hashCode.
     */
    data class Item(
        val bond_id: String = "",
        val bond_name_en: String = "",
        val is_jump: Int = 0,
        val isin: String = "",
        val issue_currency: String = "",
        val quotation_ask_list: List<QuotationAsk> = emptyList(),
        val quotation_bid_list: List<QuotationBid> = emptyList(),
        val rating: String = "",
        val remaining_time: String = "",
        val subject_abbr_ch: String = "",
        val updated_time: String = "",
        // 买方/卖方列表是否展开
        var isBuyerExpanded: Boolean = false,
        var isSellerExpanded: Boolean = false
    ) {
        data class QuotationAsk(
            val offerer: String = "",
            val price: String = "",
            val quantity: String = "",
            val rate: String = ""
        )

        data class QuotationBid(
            val offerer: String = "",
            val price: String = "",
            val quantity: String = "",
            val rate: String = ""
        )
    }
}
