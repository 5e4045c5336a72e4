/*
 * Update response in which code, msg and stauts surround a nested Data payload.
 */
package com.cyvonia.news.bean

data class UpdateBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val stauts: String
) {
    /**
     * All six fields are non-null Strings without defaults, is_forced included.
     */
    data class Data(
        val app_download_url: String,
        val app_version: String,
        val is_forced: String,
        val win_content: String,
        val win_sub_title: String,
        val win_title: String
    )
}
