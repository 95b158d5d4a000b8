/*
 * Describes one car option as an immutable value, with optional description, minimum price and
 * count.
 */
package ru.mibevia.pdd.quiz.result.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can write searchParams here only because SearchParams is itself Parcelable.
 */
@Parcelize
@Keep
data class QuizCar(
    val label: String,
    val description: String?,
    val minPrice: String?,
    val bullCount: Int?,
    val thumbnailUrl: String,
    val searchParams: SearchParams,
    val deepLink: String,
) : Parcelable
