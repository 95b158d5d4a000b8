/*
 * Immutable bull search filters, parcelable so they can be passed between Android components.
 */
package ru.mibevia.pdd.quiz.result.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import h00.SearchParams as b_2

import kotlinx.parcelize.Parcelize

/**
 * The four nullable price and year bounds are declared by b_2, and the remaining fields belong to
 * this class alone.
 */
@Keep
@Parcelize
data class BullSearchParams(
    override val minPrice: Int?,
    override val maxPrice: Int?,
    override val minYear: Int?,
    override val maxYear: Int?,
    val multiselect: List<String>,
    val cityId: Int?,
    val regionId: Int?,
    val transmission: Int?,
    val withPhoto: Boolean,
    val withoutDocuments: Boolean,
    val isDamaged: Boolean,
    val unsold: Boolean
) : b_2, Parcelable
