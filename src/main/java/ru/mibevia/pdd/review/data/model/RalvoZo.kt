/*
 * Holds one school review whose fields may each be unset, and makes it Parcelable using a presence
 * flag per nullable field so that null survives the trip. writeToParcel and createFromParcel must
 * keep the same field order and encoding, because the parcel carries no field names. The two
 * status checks judge progress from which fields are filled in.
 */
package ru.mibevia.pdd.review.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RalvoZo(
    var id: Int? = null,
    var schoolId: Int? = null,
    var schoolName: String? = null,
    var isRecommended: Boolean? = null,
    var text: String? = null,
    var url: String? = null,
    var theoryMark: Int? = null,
    var practiceMark: Int? = null,
    var managementMark: Int? = null,
    var price: Int? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RalvoZo> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering
         * a field needs the same change in both places.
         */
        override fun createFromParcel(parcel: Parcel): RalvoZo = RalvoZo(
            id = parcel.readInteger(),
            schoolId = parcel.readInteger(),
            schoolName = parcel.readString(),
            isRecommended = parcel.readNullableBoolean(),
            text = parcel.readString(),
            url = parcel.readString(),
            theoryMark = parcel.readInteger(),
            practiceMark = parcel.readInteger(),
            managementMark = parcel.readInteger(),
            price = parcel.readInteger(),
        )

        override fun newArray(size: Int): Array<RalvoZo?> = arrayOfNulls(size)
    }

    /**
     * An empty string counts as not completed, the same as null.
     */
    fun reviewCompleted() = !text.isNullOrEmpty()
    /**
     * Only the recommendation flag and the three marks count here, so setting text, url or price
     * alone leaves a review not started.
     */
    fun reviewStarted() =
        isRecommended != null
            || theoryMark != null
            || practiceMark != null
            || managementMark != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInteger(id)
        parcel.writeInteger(schoolId)
        parcel.writeString(schoolName)
        parcel.writeNullableBoolean(isRecommended)
        parcel.writeString(text)
        parcel.writeString(url)
        parcel.writeInteger(theoryMark)
        parcel.writeInteger(practiceMark)
        parcel.writeInteger(managementMark)
        parcel.writeInteger(price)
    }

    override fun describeContents(): Int {
        return 0
    }
}

// Nullable values are stored as a presence flag (0 or 1) followed by the value when present.
private fun Parcel.writeInteger(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * On flag 0 the value slot is not read, which matches the writer: null is written as [0] and 5 as
 * [1, 5].
 */
private fun Parcel.readInteger(): Int? = if (readInt() == 0) null else readInt()

private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * true is written as [1, 1] and false as [1, 0], so the second int is the value and only a nonzero
 * first int means present.
 */
private fun Parcel.readNullableBoolean(): Boolean? = if (readInt() == 0) null else readInt() != 0
