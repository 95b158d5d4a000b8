/*
 * Wraps recommended listings like QuizResultBulls, with bullsAdditionalCount defaulting to 0.
 * truncate keeps only the front of the list, so truncate(2) on five listings keeps the first two
 * and leaves the count unchanged.
 */
package ru.mibevia.pdd.android.app.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import bullcreators.BullCreator as g_2

import ru.mibevia.pdd.quiz.result.data.model.BullSearchParams

@Keep
data class RecommendBulls(
    @get:JvmName("bullsAdditionalCountValue") val bullsAdditionalCount: Int = 0,
    @get:JvmName("bullsValue") val bulls: List<RecommendBull>,
    @get:JvmName("searchParamsValue") val searchParams: BullSearchParams
) : DashboardBulls {

    override fun getBullsAdditionalCount(): Int = bullsAdditionalCount

    override fun getBulls(): List<DashboardBull> = bulls

    override fun getSearchParams(): BullSearchParams = searchParams

    /** A copy keeping at most [limit] listings. */
    override fun truncate(limit: Int): DashboardBulls = copy(bulls = bulls.take(limit))

    override fun describeContents(): Int = 0

    /**
     * Writes the count, then the list size and each listing, then searchParams, in the order
     * CREATOR reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bullsAdditionalCount)
        out.writeInt(bulls.size)
        bulls.forEach { it .writeToParcel(out, flags) }
        out.writeParcelable(searchParams, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecommendBulls> = g_2(3) as Parcelable.Creator<RecommendBulls>
    }
}
