/*
 * Stateless notification model whose parcel form is a single constant int; CREATOR delegates
 * unparcelling to ModelCreator with the selector 27.
 */
package ru.mibevia.pdd.android.app.core.notification.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlavia.android.alrevio.notification.NotificationModel;
import com.google.android.material.datepicker.ModelCreator;

import intrinsics.Intrinsics;

public final class DummyNotificationModel implements NotificationModel {

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The payload holds no data from the instance, so every instance writes identical bytes.
        dest.writeInt(1);
    }

    public static final Parcelable.Creator<DummyNotificationModel> CREATOR = new ModelCreator(27);

}
