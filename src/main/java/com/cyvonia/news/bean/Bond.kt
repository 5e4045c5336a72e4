/*
 * Gson fills the five string fields from the JSON keys "1" through "5", because numeric keys
 * cannot be used as Kotlin property names.
 */
package com.cyvonia.news.bean

import com.google.gson.annotations.SerializedName

data class Bond(
    @SerializedName("1")
    val type1: String,
    @SerializedName("2")
    val type2: String,
    @SerializedName("3")
    val type3: String,
    @SerializedName("4")
    val type4: String,
    @SerializedName("5")
    val type5: String
)
