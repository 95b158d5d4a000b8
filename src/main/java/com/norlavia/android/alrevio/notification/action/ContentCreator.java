/*
 * Rebuilds the Content action from a parcel as its shared INSTANCE, so every unparcelled Content
 * is the same object and compares equal by identity.
 */
package com.norlavia.android.alrevio.notification.action;

import android.os.Parcel;
import android.os.Parcelable;

import internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContentCreator implements Parcelable.Creator<AlrevioNotificationActionType.Content> {

    @NotNull
    @Override
    public final AlrevioNotificationActionType.Content createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is read only to advance the parcel position past it; its value is ignored.
        parcel.readInt();
        return AlrevioNotificationActionType.Content.INSTANCE;
    }

    @NotNull
    @Override
    public final AlrevioNotificationActionType.Content[] newArray(int size) {
        return new AlrevioNotificationActionType.Content[size];
    }
}
