/*
 * Industry statistics response: lists of total subject counts, total volumes and years, plus
 * per-industry entries.
 */
package com.cyvonia.news.ui.newjiuqi.bean

/**
 * 行业统计返回
 */
data class BreachIndustryBean(
    val list: List<Item> = emptyList(),
    val total_subject_count: List<Int> = emptyList(),
    val total_volume: List<Double> = emptyList(),
    val years: List<Int> = emptyList()
) {
    /**
     * One named industry's lists of subject counts and volumes.
     */
    data class Item(
        val industry_subject: List<Int> = emptyList(),
        val industry_volume: List<Double> = emptyList(),
        val name: String = ""
    )
}
