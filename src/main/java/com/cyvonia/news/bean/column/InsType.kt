package com.cyvonia.news.bean.column

//产品类型
data class InsType(
    val key: String,
    val value: String
)
