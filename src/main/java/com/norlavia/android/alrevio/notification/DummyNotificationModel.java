/*
 * A NotificationModel with no fields that writes a single int, 1, when parcelled and is rebuilt
 * through CREATOR; @Keep stops code shrinking from removing or renaming it.
 */
package com.norlavia.android.alrevio.notification;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.android.material.datepicker.p_2;

import internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Keep
public final class DummyNotificationModel implements NotificationModel {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final Parcelable.Creator<DummyNotificationModel> CREATOR = new p_2(1);
}
