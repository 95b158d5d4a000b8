/*
 * Parcelable pairing of a total count with a list of BullQuizCar entries.
 */
package ru.mibevia.pdd.quiz.result.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DromBulls(val totalCount: Int, val cars: List<BullQuizCar>) : Parcelable
