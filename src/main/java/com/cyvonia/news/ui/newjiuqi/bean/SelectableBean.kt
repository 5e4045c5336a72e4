package com.cyvonia.news.ui.newjiuqi.bean

// 定义数据模型，包含一个key字段
data class SelectableBean(
    val text: String,
    var isSelected: Boolean = false,
    val key: String
)
