/*
 * Carries one notification action between components as a Parcelable. writeToParcel writes the six
 * fields in a fixed order, and CREATOR reads them back in that same order, so the two sides must
 * change together. A null model round-trips as null. Reading fails with IllegalArgumentException
 * if the tag, channel id or action type comes back null.
 */
package com.norlavia.android.alrevio.notification.action

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.norlavia.android.alrevio.notification.NotificationModel

@Keep
data class AlrevioNotificationActionData(
    val tag: String,
    val id: Int,
    val channelId: String,
    val actionType: AlrevioNotificationActionType,
    val model: NotificationModel?,
    val timeCreatedInMillis: Long = System.currentTimeMillis()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlrevioNotificationActionData> =
            object : Parcelable.Creator<AlrevioNotificationActionData> {
                override fun createFromParcel(parcel: Parcel): AlrevioNotificationActionData {
                    return AlrevioNotificationActionData(
                        requireNotNull(parcel.readString()),
                        parcel.readInt(),
                        requireNotNull(parcel.readString()),
                        requireNotNull(parcel.readParcelable(AlrevioNotificationActionType::class.java.classLoader)),
                        parcel.readParcelable(NotificationModel::class.java.classLoader),
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<AlrevioNotificationActionData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeInt(id)
        dest.writeString(channelId)
        // writeParcelable records the subtype's class name, so readParcelable can pick the
        // matching CREATOR of Delete, Content or CustomAction.
        dest.writeParcelable(actionType, flags)
        dest.writeParcelable(model, flags)
        dest.writeLong(timeCreatedInMillis)
    }
}
