/*
 * Carries a school's id, name and city id across Android Parcels; writeToParcel and CREATOR must
 * keep the same field order: id, then name, then cityId.
 */
package ru.mibevia.pdd.android.app.school.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class School(
        val id: Int,
        val name: String,
        val cityId: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeInt(cityId)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<School> {
            // A null name read from the parcel throws at the !! assertion.
            override fun createFromParcel(source: Parcel): School =
                    School(source.readInt(), source.readString()!!, source.readInt())

            override fun newArray(size: Int): Array<School?> = arrayOfNulls(size)
        }
    }
}
