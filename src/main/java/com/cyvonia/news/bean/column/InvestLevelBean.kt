/*
 * Wraps a LevelData payload with a numeric code, msg and stauts.
 */
package com.cyvonia.news.bean.column

data class InvestLevelBean(
    val code: Int,
    val data: LevelData,
    val msg: String,
    val stauts: String
)
