/*
 * Wraps a single DetailsInfo value under the property named data.
 */
package com.cyvonia.news.bean

data class DetailsData(
    val data: DetailsInfo
)
