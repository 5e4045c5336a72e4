/*
 * Pairs an InvestmentGrade value with a version string.
 */
package com.cyvonia.news.bean.column

data class LevelData(
    val investment_grade: InvestmentGrade,
    val version: String
)
