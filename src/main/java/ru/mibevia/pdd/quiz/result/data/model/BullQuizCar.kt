/*
 * Holds one car listing as an immutable value with ids, display text, price, photo, year and deep
 * link.
 */
package ru.mibevia.pdd.quiz.result.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from these constructor properties, so adding a field changes
 * the parcel layout.
 */
@Parcelize
@Keep
data class BullQuizCar(
    val bullId: String,
    val url: String,
    val firmId: Int,
    val modelId: Int,
    val label: String,
    val price: String,
    val photoUrl: String,
    val year: Int,
    val deepLink: String,
) : Parcelable
