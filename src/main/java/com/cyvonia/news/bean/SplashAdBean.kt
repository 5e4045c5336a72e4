/*
 * With all defaults, SplashAdBean() builds with data and data.ad present and image an empty
 * string.
 */
package com.cyvonia.news.bean

/**
 * Start-up ad; its picture is data.ad.image.
 */
data class SplashAdBean(
    val code: Int? = 0,
    val `data`: Data = Data(),
    val msg: String? = "",
    val status: String? = ""
) {
    data class Data(
        val ad: Ad = Ad()
    ) {
        data class Ad(
            val image: String? = ""
        )
    }
}
