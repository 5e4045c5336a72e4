/*
 * Detail response for industry statistics: one year's total subject count and volume, plus a
 * subject count and volume for each named industry.
 */
package com.cyvonia.news.ui.newjiuqi.bean

/**
 * 行业统计查看详情返回(在行业统计列表基础上)
 */
data class BreachIndustryDetailBean(
    val industryList: List<Industry> = emptyList(),
    val total_subject: Int = 0,
    val total_volume: Double = 0.0,
    val year: Int = 0
) {
    data class Industry(
        val name: String = "",
        val subject: Int = 0,
        val volume: Double = 0.0
    )
}
