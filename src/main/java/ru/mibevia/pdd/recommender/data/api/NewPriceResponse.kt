/*
 * Holds an item's price in rub, which is nullable, and @Keep protects it from shrinking.
 */
package ru.mibevia.pdd.recommender.data.api

import androidx.annotation.Keep

@Keep
data class NewPriceResponse(
    val rub: Int?
)
