/*
 * Entry of BullResponse.mainPhoto; its url, width and height are non-null.
 */
package ru.mibevia.pdd.recommender.data.api

import androidx.annotation.Keep

@Keep
internal data class PhotoResponse(
    val url: String,
    val width: Int,
    val height: Int,
)
