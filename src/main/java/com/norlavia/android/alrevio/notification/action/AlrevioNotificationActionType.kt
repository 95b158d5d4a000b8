/*
 * Defines the closed set of action kinds a notification can carry, and each kind parcels itself.
 * The two singleton objects write one placeholder int and return their single instance on read, so
 * identity checks still hold after a round trip. CustomAction parcels only its type string. The
 * surrounding writeParcelable call in AlrevioNotificationActionData records which subtype was
 * written, so each CREATOR reads just its own payload.
 */
package com.norlavia.android.alrevio.notification.action

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed interface AlrevioNotificationActionType : Parcelable {

    @Keep
    object Delete : AlrevioNotificationActionType {
        @JvmField
        val CREATOR: Parcelable.Creator<Delete> = object : Parcelable.Creator<Delete> {
            override fun createFromParcel(parcel: Parcel): Delete {
                // The int is read only to consume what writeToParcel wrote, which keeps the parcel
                // position in step for any fields that follow.
                parcel.readInt()
                return Delete
            }

            override fun newArray(size: Int): Array<Delete?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value has no meaning, and createFromParcel discards it.
            dest.writeInt(1)
        }
    }

    @Keep
    object Content : AlrevioNotificationActionType {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                parcel.readInt()
                return Content
            }

            override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * As a data class, two CustomAction instances are equal when their type strings match. The
     * objects, by contrast, compare by identity.
     */
    @Keep
    data class CustomAction(
        val type: String
    ) : AlrevioNotificationActionType {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CustomAction> =
                object : Parcelable.Creator<CustomAction> {
                    override fun createFromParcel(parcel: Parcel): CustomAction {
                        // A null string read back becomes an empty type instead of failing. The
                        // required fields of AlrevioNotificationActionData fail in that case.
                        return CustomAction(parcel.readString() ?: "")
                    }

                    override fun newArray(size: Int): Array<CustomAction?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
        }
    }
}
