package com.cyvonia.news.bean.column

/**
 * Score and ranking stay strings, so parse them before comparing numerically.
 */
data class RankData(
    //公司名称
    val ins_name: String,
    //评估值
    val score: String,
    //排名
    val ranking: String
)
