/*
 * Rebuilds the Delete action from a parcel as its shared INSTANCE, so an identity comparison with
 * Delete.INSTANCE still holds after unparcelling.
 */
package com.norlavia.android.alrevio.notification.action;

import android.os.Parcel;
import android.os.Parcelable;

import internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeleteCreator implements Parcelable.Creator<AlrevioNotificationActionType.Delete> {

    @NotNull
    @Override
    public final AlrevioNotificationActionType.Delete createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Consumes one int to move past the stored value; what it holds does not affect the
        // result.
        parcel.readInt();
        return AlrevioNotificationActionType.Delete.INSTANCE;
    }

    @NotNull
    @Override
    public final AlrevioNotificationActionType.Delete[] newArray(int size) {
        return new AlrevioNotificationActionType.Delete[size];
    }
}
