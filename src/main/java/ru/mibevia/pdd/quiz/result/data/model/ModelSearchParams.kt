/*
 * Carries a parcelable search filter: nullable price and year bounds overriding SearchParams, plus
 * required firm, model and generation integers.
 */
package ru.mibevia.pdd.quiz.result.data.model

import androidx.annotation.Keep

import h00.SearchParams

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ModelSearchParams(
    override val minPrice: Int?,
    override val maxPrice: Int?,
    override val minYear: Int?,
    override val maxYear: Int?,
    val transmission: Int?,
    val firmId: Int,
    val modelId: Int,
    val generationNumber: Int
) : SearchParams
