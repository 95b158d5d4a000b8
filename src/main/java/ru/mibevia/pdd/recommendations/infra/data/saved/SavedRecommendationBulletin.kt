/*
 * Immutable record of one recommended bulletin; id, title, price, category and url are required,
 * while imageUrl, recommendationType and rid may be null.
 */
package ru.mibevia.pdd.recommendations.infra.data.saved

import androidx.annotation.Keep

@Keep
data class SavedRecommendationBulletin(
    val id: Long,
    val title: String,
    val price: Int,
    val imageUrl: String?,
    val recommendationType: String?,
    val bulletinCategory: SavedBulletinCategory,
    val url: String,
    val rid: String?,
)
