/*
 * Push setting payload holding a nullable Sets that defaults to Sets().
 */
package com.cyvonia.news.bean

data class PushSettingData(
    val sets: Sets? = Sets()
)
