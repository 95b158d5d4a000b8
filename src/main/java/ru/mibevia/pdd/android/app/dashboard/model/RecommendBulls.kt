package ru.mibevia.pdd.android.app.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import mp.g_2

import ru.mibevia.pdd.quiz.result.data.model.BullSearchParams

@Keep
data class RecommendBulls(
    override val bullsAdditionalCount: Int = 0,
    override val bulls: List<RecommendBull>,
    override val searchParams: BullSearchParams
) : DashboardBulls {

    override fun describeContents(): Int = 0

    /**
     * Same layout as QuizResultBulls: count, list size, each bull, then searchParams.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bullsAdditionalCount)
        out.writeInt(bulls.size)
        bulls.forEach { it .writeToParcel(out, flags) }
        out.writeParcelable(searchParams, flags)
    }

    companion object {
        /**
         * Shares the creator type with QuizResultBulls, told apart by the argument 3.
         */
        @JvmField val CREATOR: Parcelable.Creator<RecommendBulls> = g_2(3)
    }
}
