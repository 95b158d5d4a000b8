/*
 * Bundles a location, a category and a list of bulletins, plus an optional rid and dromDeeplink.
 */
package ru.mibevia.pdd.recommendations.infra.data.saved

import androidx.annotation.Keep

@Keep
data class SavedRecommendations(
    val location: SavedUserLocation,
    val rid: String?,
    val bulletins: List<SavedRecommendationBulletin>,
    val category: SavedBulletinCategory,
    val dromDeeplink: String?,
)
