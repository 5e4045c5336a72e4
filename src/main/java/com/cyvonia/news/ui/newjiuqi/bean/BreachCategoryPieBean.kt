package com.cyvonia.news.ui.newjiuqi.bean

/**
 * 类型按体量Top10饼图比例数据
 */
data class BreachCategoryPieBean(
    val name: String = "",
    val value: Float = 0f
)
