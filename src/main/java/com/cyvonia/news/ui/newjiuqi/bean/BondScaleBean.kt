/*
 * Holds min and max strings, two month/year/value series and a list of years; every field is
 * nullable with empty defaults.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class BondScaleBean(
    val `data`: Data? = Data(),
    val years: List<String>? = listOf()
) {
    data class Data(
        val max: String? = "",
        val min: String? = "",
        val ob_data: List<ObData>? = listOf(),
        val volume_data: List<VolumeData>? = listOf()
    ) {
        /**
         * ObData and VolumeData have identical fields but remain separate types.
         */
        data class ObData(
            val month: String? = "",
            val value: String? = "",
            val year: String? = ""
        )

        data class VolumeData(
            val month: String? = "",
            val value: String? = "",
            val year: String? = ""
        )
    }
}
