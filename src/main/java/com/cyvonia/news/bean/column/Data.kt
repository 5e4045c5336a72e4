/*
 * Holds a count together with a list of SubjectChangeInfo entries.
 */
package com.cyvonia.news.bean.column

data class Data(
    val count: Int,
    val list: List<SubjectChangeInfo>
)
