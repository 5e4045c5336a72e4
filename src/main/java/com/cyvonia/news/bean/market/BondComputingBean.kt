/*
 * Holds bond display values, and every field has a default, so a no-argument instance has empty
 * strings and zeros.
 */
package com.cyvonia.news.bean.market

data class BondComputingBean(
    val bond_name_en: String="",
    val btn_calculator_show: Int=0,
    val coupon: String="",
    val day_number: Int=0, //债券存续期天数
    val issue_currency: String="",
    val maturity: String=""
)
