/*
 * Pairs a name with an integer value; InvestmentGrade uses it for both grades.
 */
package com.cyvonia.news.bean.column

data class Grade1(
    val name: String,
    val value: Int
)
