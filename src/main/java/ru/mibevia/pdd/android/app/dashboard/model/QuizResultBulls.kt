package ru.mibevia.pdd.android.app.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import mp.g_2

import ru.mibevia.pdd.quiz.result.data.model.BullSearchParams

@Keep
data class QuizResultBulls(
    override val bullsAdditionalCount: Int,
    override val bulls: List<QuizResultBull>,
    override val searchParams: BullSearchParams
) : DashboardBulls {

    override fun describeContents(): Int = 0

    /**
     * Write order is count, list size, each bull, then searchParams; the creator must read them in
     * the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bullsAdditionalCount)
        // List size is written first so the reader knows how many bulls follow.
        out.writeInt(bulls.size)
        bulls.forEach { it .writeToParcel(out, flags) }
        out.writeParcelable(searchParams, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuizResultBulls> = g_2(1)
    }
}
