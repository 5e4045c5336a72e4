/*
 * Pairs a Bond value with a list of industry strings.
 */
package com.cyvonia.news.bean

data class Control(
    val bond: Bond,
    val industry: List<String>
)
