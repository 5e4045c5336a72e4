package com.cyvonia.news.bean.column

//投资层级
data class InvestmentGrade(
    val grade_1: Grade1,
    val grade_2: Grade1
)
