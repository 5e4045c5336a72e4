package com.cyvonia.news.bean.column

//证券种类
data class BondType(
    val key: String,
    val value: String
)
