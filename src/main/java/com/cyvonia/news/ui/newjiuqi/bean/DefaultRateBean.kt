/*
 * Holds chart data: issuer and outstanding series, each as x and y string lists, plus a min/max
 * range and key/value type entries.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class DefaultRateBean(
    val `data`: Data,
    val range: Range,
    val type: List<Type>
) {
    data class Data(
        val issuer_base: IssuerBase,
        val outstanding_base: OutstandingBase
    ) {
        data class IssuerBase(
            val x: List<String>,
            val y: List<String>
        )

        data class OutstandingBase(
            val x: List<String>,
            val y: List<String>
        )
    }

    /**
     * Both bounds stay strings, and nothing here checks that min is below max.
     */
    data class Range(
        val max: String,
        val min: String
    )

    data class Type(
        val key: Int,
        val value: String
    )
}
