/*
 * Breach overview response holding bond and subject counts overall and for the year; a
 * default-constructed instance has all counts at zero.
 */
package com.cyvonia.news.ui.newjiuqi.bean

/**
 * 同业违约概览返回
 */
data class BreachOverviewBean(
    val all: All = All(0,0),
    val year: Year = Year(0,0)
) {
    data class All(
        //违约总条数
        val bond_count:Int=0,
        //违约实体总数
        val subject_count: Int = 0
    )

    /**
     * The same two counts as All, scoped to the year.
     */
    data class Year(
        val bond_count: Int = 0,
        val subject_count: Int = 0
    )
}
