/*
 * Holds one record of date, issue volume and total, all strings defaulting to empty.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class DistributionBean(
    val date: String = "",
    val issue_volume: String = "",
    val total: String = ""
)
