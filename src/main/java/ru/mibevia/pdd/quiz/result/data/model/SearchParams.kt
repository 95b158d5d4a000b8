/*
 * Carries firm, model, generation, price and year bounds plus frame types as one Parcelable value.
 */
package ru.mibevia.pdd.quiz.result.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Each bound may be null, while frameType is never null.
 */
@Parcelize
@Keep
data class SearchParams(
    val firmId: Int?,
    val modelId: Int?,
    val generationNumber: Int?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val minYear: Int?,
    val maxYear: Int?,
    val frameType: List<Int>
) : Parcelable
