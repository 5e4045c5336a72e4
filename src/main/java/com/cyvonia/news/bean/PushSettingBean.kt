/*
 * Push setting response where every field is nullable, with empty defaults.
 */
package com.cyvonia.news.bean

data class PushSettingBean(
    val code: Int? = 0,
    val data: PushSettingData? = PushSettingData(),
    val msg: String? = "",
    val stauts: String? = ""
)
