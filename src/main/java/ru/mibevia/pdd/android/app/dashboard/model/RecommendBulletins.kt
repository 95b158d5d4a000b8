/*
 * Carries recommended bulletins, an additional count and an optional deeplink, parcelled by hand
 * so the whole object can travel inside a Parcel.
 */
package ru.mibevia.pdd.android.app.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RecommendBulletins(
    val bullsAdditionalCount: Int = 0,
    val bulls: List<RecommendBulletin>,
    val dromDeeplink: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the count, the list size, each bulletin, then the deeplink; createFromParcel must
        // read them in this exact order.
        with(dest) {
            writeInt(bullsAdditionalCount)
            writeInt(bulls.size)
            bulls.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(dromDeeplink)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendBulletins> = object : Parcelable.Creator<RecommendBulletins> {
            override fun createFromParcel(parcel: Parcel): RecommendBulletins {
                val bullsAdditionalCount = parcel.readInt()
                // The stored size sets the list length; for size 2, RecommendBulletin's CREATOR
                // reads two bulletins before the deeplink.
                val bulls = MutableList(parcel.readInt()) {
                    RecommendBulletin.CREATOR.createFromParcel(parcel)
                }
                // readString gives back null where null was written, so a missing deeplink is
                // restored.
                val dromDeeplink = parcel.readString()

                return RecommendBulletins(bullsAdditionalCount, bulls, dromDeeplink)
            }

            override fun newArray(size: Int): Array<RecommendBulletins?> {
                return arrayOfNulls(size)
            }
        }
    }
}
