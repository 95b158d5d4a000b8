/*
 * Wraps quiz-result listings, a count of further listings and the search parameters behind them,
 * and exposes these through DashboardBulls. The @JvmName annotations rename the property getters
 * so they don't clash on the JVM with the interface's explicit getX overrides. Each instance
 * writes itself to a Parcel by hand, and CREATOR reads it back.
 */
package ru.mibevia.pdd.android.app.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import bullcreators.BullCreator as g_2

import ru.mibevia.pdd.quiz.result.data.model.BullSearchParams

@Keep
data class QuizResultBulls(
    @get:JvmName("bullsAdditionalCountValue") val bullsAdditionalCount: Int,
    @get:JvmName("bullsValue") val bulls: List<QuizResultBull>,
    @get:JvmName("searchParamsValue") val searchParams: BullSearchParams
) : DashboardBulls {

    override fun getBullsAdditionalCount(): Int = bullsAdditionalCount

    override fun getBulls(): List<DashboardBull> = bulls

    override fun getSearchParams(): BullSearchParams = searchParams

    /** A copy keeping at most [limit] listings. */
    override fun truncate(limit: Int): DashboardBulls = copy(bulls = bulls.take(limit))

    override fun describeContents(): Int = 0

    /**
     * The list size is written before its elements so a reader knows how many listings follow.
     * searchParams comes last, so a reader must take the fields in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bullsAdditionalCount)
        out.writeInt(bulls.size)
        bulls.forEach { it .writeToParcel(out, flags) }
        out.writeParcelable(searchParams, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuizResultBulls> = g_2(1) as Parcelable.Creator<QuizResultBulls>
    }
}
