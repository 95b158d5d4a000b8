/*
 * Pairs nullable region and city identifiers; either or both may be null.
 */
package ru.mibevia.pdd.recommendations.infra.data.saved

import androidx.annotation.Keep

@Keep
data class SavedUserLocation(
    val regionId: Int?,
    val cityId: Int?,
)
