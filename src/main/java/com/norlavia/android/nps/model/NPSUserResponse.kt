/*
 * Holds a slug, optional info and the user's in-progress input (expanded flag, typed text, chosen
 * vote position), and copies it through a Parcel in a fixed field order.
 */
package com.norlavia.android.nps.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lc.b_2

@Keep
data class NPSUserResponse(
    val slug: String,
    val info: String?,
    var editTextExpanded: Boolean = false,
    var userResponse: String? = null,
    var votePosition: Int = NOT_ASSIGNED,
) : Parcelable {

    /**
     * Fields are read in the same order writeToParcel writes them. The Boolean is sent as a byte,
     * where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readByte().toInt() != 0,
        parcel.readString(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(info)
        parcel.writeByte(if (editTextExpanded) 1 else 0)
        parcel.writeString(userResponse)
        parcel.writeInt(votePosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The value -1 means no vote position has been chosen yet.
         */
        const val NOT_ASSIGNED = -1


        @JvmField
        val CREATOR = b_2()
    }
}
