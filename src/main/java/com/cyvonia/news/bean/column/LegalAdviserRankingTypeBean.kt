/*
 * Models a response whose data carries a versioned list of entries.
 */
package com.cyvonia.news.bean.column

/**
 * 律所排名类型
 */
data class LegalAdviserRankingTypeBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val stauts: String
) {
    data class Data(
        val list: List<Data2>,
        val version: String
    ) {
        /**
         * Each entry pairs an integer key with text.
         */
        data class Data2(
            val key: Int,
            val value: String)
    }
}
