/*
 * Holds an amount, a step size and a unit label.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class FaceValueBean(
    val amount: Int,
    val stepSize: Int,
    val unit: String,
)
