package com.cyvonia.news.bean.column

//原币
data class Currency(
    val key: String,
    val value: String
)
