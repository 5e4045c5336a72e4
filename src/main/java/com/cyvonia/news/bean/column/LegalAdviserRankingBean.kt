/*
 * Wraps adviser ranking results with code, msg and stauts; the nested Data carries ranked advisers
 * and a key-value Type list.
 */
package com.cyvonia.news.bean.column

data class LegalAdviserRankingBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val stauts: String
) {
    /**
     * Inside this class, Data refers to this nested type, not the package-level Data.
     */
    data class Data(
        val list: List<AdviserRank>,
        val type: List<Type>
    ) {
        data class AdviserRank(
            val adviser: String,
            val rank: Int,
            val score: String
        ) {
            /**
             * Replaces the generated toString, labelling the output Data.
             */
            override fun toString(): String {
                return "Data(adviser=$adviser, rank=$rank, score=$score)"
            }
        }

        data class Type(
            val key: Int,
            val value: String
        )
    }
}
