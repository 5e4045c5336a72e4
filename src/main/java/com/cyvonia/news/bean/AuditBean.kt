package com.cyvonia.news.bean

/**
 * Review state of the app; the version under review is read as data.data.version.
 */
data class AuditBean(
    val code: Int? = 0,
    val `data`: Data = Data(),
    val msg: String? = "",
    val status: String? = ""
) {
    data class Data(
        val `data`: Data = Data()
    ) {
        data class Data(
            val version: String? = ""
        )
    }
}
