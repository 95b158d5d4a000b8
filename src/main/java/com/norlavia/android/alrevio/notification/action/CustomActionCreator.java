/*
 * Rebuilds a CustomAction from a parcel; unlike the singleton creators, it creates a new object on
 * each call, carrying the string read from the parcel.
 */
package com.norlavia.android.alrevio.notification.action;

import android.os.Parcel;
import android.os.Parcelable;

import internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CustomActionCreator implements Parcelable.Creator<AlrevioNotificationActionType.CustomAction> {

    @NotNull
    @Override
    public final AlrevioNotificationActionType.CustomAction createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readString may yield null, which is passed into the constructor unchanged.
        return new AlrevioNotificationActionType.CustomAction(parcel.readString());
    }

    @NotNull
    @Override
    public final AlrevioNotificationActionType.CustomAction[] newArray(int size) {
        return new AlrevioNotificationActionType.CustomAction[size];
    }
}
