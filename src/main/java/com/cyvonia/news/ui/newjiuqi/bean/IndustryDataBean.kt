/*
 * Holds a nested, read-only model of industry statistics grouped into construction, investment,
 * prosperity and sale sections, each pairing a list of rows tagged by month and year with max and
 * min strings. Every property is nullable but defaults to an empty string, empty list or new
 * nested object, so any level can be built with no arguments. Figures are kept as strings, so
 * callers must parse them before doing arithmetic.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class IndustryDataBean (
    val data: Data? = Data()
){
    /**
     * Each section defaults to a fresh instance, so an omitted section still yields an object with
     * an empty list, though an explicit null can still be passed.
     */
    data class Data(
        val construction: Construction? = Construction(),
        val data_year: String? = "",
        val investment: Investment? = Investment(),
        val prosperity: Prosperity? = Prosperity(),
        val sale: Sale? = Sale(),
        val years: List<String>? = emptyList()
    ){
        /**
         * Within each section, Data in the list type resolves to that section's own nested Data
         * class, not the outer Data, because the nearer nested declaration shadows it.
         */
        data class Construction(
            val list: List<Data>? = emptyList(),
            val max: String? = "",
            val min: String? = ""
        ){
            data class Data(
                val area_building_construction: String? = "",
                val area_completion_housing: String? = "",
                val area_land_purchase: String? = "",
                val area_new_building: String? = "",
                val month: String? = "",
                val year: String? = ""
            )
        }

        data class Investment(
            val list: List<Data>? = emptyList(),
            val max: String? = "",
            val min: String? = ""
        ){
            data class Data(
                val amount_inv_property: String? = "",
                val amount_land_transaction: String? = "",
                val amount_paidin_ree: String? = "",
                val dev_capital: String? = "",
                val month: String? = "",
                val year: String? = ""
            )
        }

        data class Prosperity(
            val list: List<Data>? = emptyList(),
            val max: String? = "",
            val min: String? = ""
        ){
            data class Data(
                val index_confidence_hb: String? = "",
                val index_re: String? = "",
                val month: String? = "",
                val year: String? = ""
            )
        }

        /**
         * Shares the list, max and min shape of the other sections; only its row fields differ.
         */
        data class Sale(
            val list: List<Data>? = emptyList(),
            val max: String? = "",
            val min: String? = ""
        ){
            data class Data(
                val area_for_sale: String? = "",
                val area_sales: String? = "",
                val month: String? = "",
                val year: String? = ""
            )
        }
    }
}
